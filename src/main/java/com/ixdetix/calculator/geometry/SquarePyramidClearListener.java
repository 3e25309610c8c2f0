/*
 * Resets the square-based pyramid screen by emptying both inputs and setting the volume result
 * back to 0.0; no area result is touched here.
 */
package com.ixdetix.calculator.geometry;

import android.view.View;

class SquarePyramidClearListener implements android.view.View.OnClickListener {

    final square_base_pyramid squarePyramidActivity;

    SquarePyramidClearListener(square_base_pyramid squarePyramidActivity) {
        this.squarePyramidActivity = squarePyramidActivity;
    }

    @Override
    public void onClick(View v) {
        squarePyramidActivity.firstInput.setText("");
        squarePyramidActivity.secondInput.setText("");
        squarePyramidActivity.volumeText.setText("0.0");
    }
}
