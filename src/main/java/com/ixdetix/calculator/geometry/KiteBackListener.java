/*
 * Sends a click on the screen's back control to the kite activity's onBackPressed, so it acts like
 * the system back key.
 */
package com.ixdetix.calculator.geometry;

import android.view.View;

class KiteBackListener implements View.OnClickListener {
    final kite activity;

    KiteBackListener(kite activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        this.activity.onBackPressed();
    }
}
