/*
 * Checks the two kite area inputs on click. When both hold numbers, it writes half their product
 * to areaAnswer. The first field that fails gets the EditTextError message, and nothing is
 * computed.
 */
package com.ixdetix.calculator.geometry;

import android.util.Log;
import android.view.View;

class KiteAreaClickListener implements View.OnClickListener {
    final kite activity;

    KiteAreaClickListener(kite activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        Log.e("cal", "" + view);
        // The checks run in order, so when both fields are bad only thirdInput is marked, until it
        // is corrected.
        if (InputChecker.isNotNumber(this.activity.thirdInput.getText().toString())) {
            this.activity.thirdInput.setError(this.activity.getString(R.string.EditTextError));
        } else if (InputChecker.isNotNumber(this.activity.fourthInput.getText().toString())) {
            this.activity.fourthInput.setError(this.activity.getString(R.string.EditTextError));
        } else {
            // Area is third * fourth / 2. For example, 5 and 3 give 7.5.
            this.activity.areaAnswer.setText(((Float.parseFloat(this.activity.thirdInput.getText().toString()) * Float.parseFloat(this.activity.fourthInput.getText().toString())) / 2.0f) + "");
        }
    }
}
