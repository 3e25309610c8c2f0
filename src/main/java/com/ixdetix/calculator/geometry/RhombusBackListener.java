/*
 * Click handler that runs the rhombus screen's back-press handling when its view is tapped.
 */
package com.ixdetix.calculator.geometry;

import android.view.View;

class RhombusBackListener implements View.OnClickListener {

    final rhombus owner;

    RhombusBackListener(rhombus reference) {
        this.owner = reference;
    }

    @Override
    public void onClick(View v) {
        owner.onBackPressed();
    }
}
