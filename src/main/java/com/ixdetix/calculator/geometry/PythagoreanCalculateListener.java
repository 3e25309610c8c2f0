package com.ixdetix.calculator.geometry;

import android.view.View;

/**
 * Computes the hypotenuse from two legs and shows it in hypotenuseView.
 */
class PythagoreanCalculateListener implements View.OnClickListener {
    final pythagorean_theorem activity;

    PythagoreanCalculateListener(pythagorean_theorem activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Only the first empty leg is flagged.
        if (InputChecker.isNotNumber(this.activity.legAInput.getText().toString())) {
            this.activity.legAInput.setError(this.activity.getString(R.string.EditTextError));
        } else if (InputChecker.isNotNumber(this.activity.legBInput.getText().toString())) {
            this.activity.legBInput.setError(this.activity.getString(R.string.EditTextError));
        } else {
            float legA = Float.parseFloat(this.activity.legAInput.getText().toString());
            float legB = Float.parseFloat(this.activity.legBInput.getText().toString());
            // The result is sqrt(a² + b²). For example, 3 and 4 give 5.0, while 1 and 1 give
            // 1.4142135623730951.
            this.activity.hypotenuseView.setText(Math.sqrt((legA * legA) + (legB * legB)) + "");
        }
    }
}
