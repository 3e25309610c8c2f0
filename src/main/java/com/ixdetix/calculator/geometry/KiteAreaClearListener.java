/*
 * Resets the kite area form when clicked. Both area inputs are emptied and areaAnswer goes back to
 * "0.0", the same text form a float result takes.
 */
package com.ixdetix.calculator.geometry;

import android.view.View;

class KiteAreaClearListener implements View.OnClickListener {
    final kite activity;

    KiteAreaClearListener(kite activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        this.activity.thirdInput.setText("");
        this.activity.fourthInput.setText("");
        this.activity.areaAnswer.setText("0.0");
    }
}
