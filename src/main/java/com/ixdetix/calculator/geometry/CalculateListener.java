package com.ixdetix.calculator.geometry;

import android.text.TextUtils;
import android.view.View;

class CalculateListener implements View.OnClickListener {
	final rectangle owner;

	CalculateListener(rectangle owner) {
		this.owner = owner;
	}

	public void onClick(View view) {
		// Fields are checked in order, so only the first empty one shows an error.
		if (TextUtils.isEmpty(this.owner.firstInput.getText().toString())) {
			this.owner.firstInput.setError(this.owner.getString(R.string.EditTextError));
		} else if (TextUtils.isEmpty(this.owner.secondInput.getText().toString())) {
			this.owner.secondInput.setError(this.owner.getString(R.string.EditTextError));
		} else {
			float width = Float.parseFloat(this.owner.firstInput.getText().toString());
			float height = Float.parseFloat(this.owner.secondInput.getText().toString());
			// All results are cut toward zero. For example, 2.5 by 3 gives area 7 (from 7.5),
			// perimeter 11 and diagonal 3 (from 3.905). The diagonal is shown in arcLengthAnswer.
			float diagonal = (float)Math.sqrt((double)(width * width + height * height));
			int area = (int)(width * height);
			int perimeter = (int)(2.0F * (width + height));
			int diagonalLength = (int)diagonal;
			this.owner.areaAnswer.setText("" + area);
			this.owner.perimeterAnswer.setText("" + perimeter);
			this.owner.arcLengthAnswer.setText("" + diagonalLength);
		}

	}
}
