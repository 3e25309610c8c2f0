/*
 * Sends each click on the view this listener is set on to trapezoid's onBackPressed, on the screen
 * given at construction.
 */
package com.ixdetix.calculator.geometry;

import android.view.View;

class TrapezoidBackListener implements View.OnClickListener {

    final trapezoid trapezoidActivity;

    TrapezoidBackListener(trapezoid trapezoidActivity) {
        this.trapezoidActivity = trapezoidActivity;
    }

    @Override
    public void onClick(View v) {
        trapezoidActivity.onBackPressed();
    }
}
