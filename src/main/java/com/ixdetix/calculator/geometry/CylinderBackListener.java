/*
 * Sends each click on the view this listener is set on to cylinder's onBackPressed, on the screen
 * given at construction.
 */
package com.ixdetix.calculator.geometry;

import android.view.View;

class CylinderBackListener implements View.OnClickListener {

    final cylinder cylinderActivity;

    CylinderBackListener(cylinder cylinderActivity) {
        this.cylinderActivity = cylinderActivity;
    }

    @Override
    public void onClick(View v) {
        cylinderActivity.onBackPressed();
    }
}
