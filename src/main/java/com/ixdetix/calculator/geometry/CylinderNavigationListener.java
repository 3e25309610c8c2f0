package com.ixdetix.calculator.geometry;

import android.view.View;

/**
 * Back button handler. It routes through the activity's own back handling.
 */
class CylinderNavigationListener implements View.OnClickListener {

    final cylinder cylinderActivity;

    CylinderNavigationListener(cylinder cylinderActivity) {
        this.cylinderActivity = cylinderActivity;
    }

    @Override
    public void onClick(View v) {
        cylinderActivity.onBackPressed();
    }
}
