/*
 * Turns any click on the attached view into a back press on the held square screen.
 */
package com.ixdetix.calculator.geometry;

import android.view.View;

class SquareBackClickListener implements View.OnClickListener {
    final square square;

    SquareBackClickListener(square square) {
        this.square = square;
    }

    @Override
    public void onClick(View view) {
        square.onBackPressed();
    }
}
