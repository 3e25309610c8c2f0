/*
 * Clears the kite perimeter form. The first and second inputs are emptied and perimeterAnswer is
 * reset to "0.0". The area fields are left untouched.
 */
package com.ixdetix.calculator.geometry;

import android.view.View;

class KitePerimeterClearListener implements View.OnClickListener {
    final kite activity;

    KitePerimeterClearListener(kite activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        this.activity.firstInput.setText("");
        this.activity.secondInput.setText("");
        this.activity.perimeterAnswer.setText("0.0");
    }
}
