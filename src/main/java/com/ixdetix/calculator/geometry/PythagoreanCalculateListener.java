package com.ixdetix.calculator.geometry;

import android.text.TextUtils;
import android.view.View;

/**
 * Computes the hypotenuse from two legs and shows it in perimeterView.
 */
class PythagoreanCalculateListener implements View.OnClickListener {
    final pythagorean_theorem activity;

    PythagoreanCalculateListener(pythagorean_theorem activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Only the first empty leg is flagged.
        if (TextUtils.isEmpty(this.activity.legAInput.getText().toString())) {
            this.activity.legAInput.setError(this.activity.getString(R.string.EditTextError));
        } else if (TextUtils.isEmpty(this.activity.legBInput.getText().toString())) {
            this.activity.legBInput.setError(this.activity.getString(R.string.EditTextError));
        } else {
            float parseFloat = Float.parseFloat(this.activity.legAInput.getText().toString());
            float parseFloat2 = Float.parseFloat(this.activity.legBInput.getText().toString());
            // The result is sqrt(a² + b²) truncated to an integer. For example, 3 and 4 give 5,
            // while 1 and 1 give 1.
            this.activity.perimeterView.setText(((int) Math.sqrt((parseFloat * parseFloat) + (parseFloat2 * parseFloat2))) + "");
        }
    }
}
