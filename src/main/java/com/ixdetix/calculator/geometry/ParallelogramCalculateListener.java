/*
 * Checks the three paralleogram inputs in order on click. If all are numbers, it writes the area
 * and the perimeter to the activity's views. Otherwise the first invalid field gets the
 * EditTextError message, and nothing is computed.
 */
package com.ixdetix.calculator.geometry;

import android.view.View;

class ParallelogramCalculateListener implements View.OnClickListener {
    final paralleogram activity;

    ParallelogramCalculateListener(paralleogram activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        if (InputChecker.isNotNumber(this.activity.firstInput.getText().toString())) {
            this.activity.firstInput.setError(this.activity.getString(R.string.EditTextError));
        } else if (InputChecker.isNotNumber(this.activity.secondInput.getText().toString())) {
            this.activity.secondInput.setError(this.activity.getString(R.string.EditTextError));
        } else if (InputChecker.isNotNumber(this.activity.thirdInput.getText().toString())) {
            this.activity.thirdInput.setError(this.activity.getString(R.string.EditTextError));
        } else {
            // firstInput feeds only the perimeter, secondInput only the area, and thirdInput both.
            float side = Float.parseFloat(this.activity.firstInput.getText().toString());
            float height = Float.parseFloat(this.activity.secondInput.getText().toString());
            float base = Float.parseFloat(this.activity.thirdInput.getText().toString());
            // Area is height * base, and perimeter is (side + base) * 2. For example, 5, 4 and
            // 3 give area 12.0 and perimeter 16.0.
            this.activity.areaView.setText((height * base) + "");
            // Results are shown as Float text, so values of 10^7 or more appear in exponent form,
            // such as "1.6E7".
            this.activity.perimeterView.setText(((side + base) * 2.0f) + "");
        }
    }
}
