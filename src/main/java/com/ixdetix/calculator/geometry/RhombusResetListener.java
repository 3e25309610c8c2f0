/*
 * Click handler that empties both inputs of the rhombus screen and sets its area answer back to
 * 0.0.
 */
package com.ixdetix.calculator.geometry;

import android.view.View;

class RhombusResetListener implements View.OnClickListener {

    final rhombus owner;

    RhombusResetListener(rhombus reference) {
        this.owner = reference;
    }

    @Override
    public void onClick(View v) {

        owner.firstInput.setText("");
        owner.secondInput.setText("");

        // Shows "0.0", in the float format of computed answers.
        owner.areaAnswer.setText("0.0");
    }
}
