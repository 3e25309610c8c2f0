/*
 * Sends a click on the view it is attached to into the square-based pyramid screen's back
 * navigation, just as a device back press does.
 */
package com.ixdetix.calculator.geometry;

import android.view.View;

class SquarePyramidBackListener implements android.view.View.OnClickListener {

    final square_base_pyramid squarePyramidActivity;

    SquarePyramidBackListener(square_base_pyramid squarePyramidActivity) {
        this.squarePyramidActivity = squarePyramidActivity;
    }

    @Override
    public void onClick(View v) {
        squarePyramidActivity.onBackPressed();
    }
}
