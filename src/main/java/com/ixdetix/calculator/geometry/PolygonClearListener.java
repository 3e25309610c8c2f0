/*
 * Clears the edge count and resets angleView to "0.0", which has no "º" suffix, unlike a computed
 * angle.
 */
package com.ixdetix.calculator.geometry;

import android.view.View;

class PolygonClearListener implements View.OnClickListener {
    final polygone activity;

    PolygonClearListener(polygone activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        this.activity.edgeInput.setText("");
        this.activity.angleView.setText("0.0");
    }
}
