package com.ixdetix.calculator.geometry;

import android.view.View;

/**
 * Back button handler. It routes through the activity's own back handling.
 */
class TriangleNavigationListener implements View.OnClickListener {

    final triangle triangleActivity;

    TriangleNavigationListener(triangle triangleActivity) {
        this.triangleActivity = triangleActivity;
    }

    @Override
    public void onClick(View v) {
        triangleActivity.onBackPressed();
    }
}
