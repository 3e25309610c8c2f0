/*
 * On each click, reads the frustum activity's three inputs, checks them in order with InputChecker
 * and writes one result to volumeAnswer. The first field that fails gets the shared error text,
 * and nothing is computed or written then.
 */
package com.ixdetix.calculator.geometry;

import android.view.View;

/**
 * Radii R and r and height h give the volume πh(R² + Rr + r²)/3.
 */
class FrustumOfAConeCalculateListener implements View.OnClickListener {

    final frustum_of_a_cone frustumActivity;

    FrustumOfAConeCalculateListener(frustum_of_a_cone frustumActivity) {
        this.frustumActivity = frustumActivity;
    }

    @Override
    public void onClick(View v) {
        if (InputChecker.isNotNumber(frustumActivity.firstInput.getText().toString())) {
            frustumActivity.firstInput.setError(frustumActivity.getString(R.string.EditTextError));
        } else if (InputChecker.isNotNumber(frustumActivity.secondInput.getText().toString())) {
            frustumActivity.secondInput.setError(frustumActivity.getString(R.string.EditTextError));
        } else if (InputChecker.isNotNumber(frustumActivity.thirdInput.getText().toString())) {
            frustumActivity.thirdInput.setError(frustumActivity.getString(R.string.EditTextError));
        } else {
            float bigRadius = Float.parseFloat(frustumActivity.firstInput.getText().toString());
            float smallRadius = Float.parseFloat(frustumActivity.secondInput.getText().toString());
            float height = Float.parseFloat(frustumActivity.thirdInput.getText().toString());
            // π is taken as 3.14f. For R = 2, r = 1 and h = 3 this gives 3.14 × 3 × (4 + 2 + 1) /
            // 3 = 21.98, the value the calculator tests expect.
            float volume = 3.14f * height * (bigRadius * bigRadius + bigRadius * smallRadius + smallRadius * smallRadius) / 3;
            frustumActivity.volumeAnswer.setText("" + volume);
        }
    }
}
