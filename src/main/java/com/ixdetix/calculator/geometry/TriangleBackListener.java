/*
 * Sends each click on the view this listener is set on to triangle's onBackPressed, on the screen
 * given at construction.
 */
package com.ixdetix.calculator.geometry;

import android.view.View;

class TriangleBackListener implements View.OnClickListener {

    final triangle triangleActivity;

    TriangleBackListener(triangle triangleActivity) {
        this.triangleActivity = triangleActivity;
    }

    @Override
    public void onClick(View v) {
        triangleActivity.onBackPressed();
    }
}
