/*
 * Sends a click on the screen's back control to the triangle_in_circle activity's onBackPressed,
 * so it acts like the system back key.
 */
package com.ixdetix.calculator.geometry;

import android.view.View;

class TriangleInCircleBackListener implements View.OnClickListener {
    final triangle_in_circle activity;

    TriangleInCircleBackListener(triangle_in_circle activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        this.activity.onBackPressed();
    }
}
