/*
 * Click handler that runs the circle screen's back-press handling when its view is tapped.
 */
package com.ixdetix.calculator.geometry;

import android.view.View;

class CircleBackListener implements View.OnClickListener {

    final circle owner;

    CircleBackListener(circle reference) {
        this.owner = reference;
    }

    @Override
    public void onClick(View v) {
        owner.onBackPressed();
    }
}
