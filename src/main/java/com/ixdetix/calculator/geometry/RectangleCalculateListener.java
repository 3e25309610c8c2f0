/*
 * Click handler that checks both inputs of a rectangle screen, then writes the rectangle's area,
 * perimeter and diagonal.
 */
package com.ixdetix.calculator.geometry;

import android.view.View;

class RectangleCalculateListener implements View.OnClickListener {
	final rectangle owner;

	RectangleCalculateListener(rectangle owner) {
		this.owner = owner;
	}

	public void onClick(View view) {
		// Only the first failing field gets the error text, and nothing is computed. The second
		// field is checked only once the first passes.
		if (InputChecker.isNotNumber(this.owner.firstInput.getText().toString())) {
			this.owner.firstInput.setError(this.owner.getString(R.string.EditTextError));
		} else if (InputChecker.isNotNumber(this.owner.secondInput.getText().toString())) {
			this.owner.secondInput.setError(this.owner.getString(R.string.EditTextError));
		} else {
			float width = Float.parseFloat(this.owner.firstInput.getText().toString());
			float height = Float.parseFloat(this.owner.secondInput.getText().toString());
			// For example, 2.5 by 3 gives area 7.5, perimeter 11.0 and diagonal 3.905. The
			// diagonal is shown in diagonalAnswer.
			float diagonal = (float)Math.sqrt(width * width + height * height);
			float area = width * height;
			float perimeter = 2.0F * (width + height);
			// Results use Float's own text form, so whole values keep a trailing .0, as in 11.0
			// for the perimeter.
			this.owner.areaAnswer.setText("" + area);
			this.owner.perimeterAnswer.setText("" + perimeter);
			this.owner.diagonalAnswer.setText("" + diagonal);
		}

	}
}
