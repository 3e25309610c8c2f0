/*
 * Click handler that runs the rectangular_box screen's back-press handling when its view is
 * tapped.
 */
package com.ixdetix.calculator.geometry;

import android.view.View;

class RectangularBoxBackListener implements View.OnClickListener {

    final rectangular_box owner;

    RectangularBoxBackListener(rectangular_box reference) {
        this.owner = reference;
    }

    @Override
    public void onClick(View v) {
        owner.onBackPressed();
    }
}
