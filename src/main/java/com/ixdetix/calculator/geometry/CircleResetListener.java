/*
 * Click handler that empties the circle screen's input and sets both answer fields back to 0.0.
 */
package com.ixdetix.calculator.geometry;

import android.view.View;

class CircleResetListener implements View.OnClickListener {

    final circle owner;

    CircleResetListener(circle reference) {
        owner = reference;
    }

    @Override
    public void onClick(View v) {

        owner.inputField.setText("");
        owner.areaText.setText("0.0");
        owner.perimeterText.setText("0.0");
    }
}
