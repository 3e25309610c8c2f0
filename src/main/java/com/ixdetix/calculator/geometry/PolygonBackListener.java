/*
 * Sends a click on the screen's back control to the polygone activity's onBackPressed, so it acts
 * like the system back key.
 */
package com.ixdetix.calculator.geometry;

import android.view.View;

class PolygonBackListener implements View.OnClickListener {
    final polygone activity;

    PolygonBackListener(polygone activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        this.activity.onBackPressed();
    }
}
