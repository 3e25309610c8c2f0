/*
 * Turns a click on the attached view into the cube screen's back navigation, the same path a
 * device back press takes.
 */
package com.ixdetix.calculator.geometry;

import android.view.View;

class CubeBackListener implements android.view.View.OnClickListener {

    final cube cubeActivity;

    CubeBackListener(cube cubeActivity) {
        this.cubeActivity = cubeActivity;
    }

    @Override
    public void onClick(View v) {
        cubeActivity.onBackPressed();
    }
}
