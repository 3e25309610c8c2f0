package com.ixdetix.calculator.geometry;

import android.view.View;

/**
 * Empties the three inputs and resets the three answers.
 */
class RectangularBoxResetListener implements View.OnClickListener {

    final rectangular_box owner;

    RectangularBoxResetListener(rectangular_box reference) {
        this.owner = reference;
    }

    @Override
    public void onClick(View v) {

        owner.firstInput.setText("");
        owner.secondInput.setText("");
        owner.thirdInput.setText("");

        // Resets show "0.0", in the float format that computed answers are written in.
        owner.diagonalAnswer.setText("0.0");
        owner.areaAnswer.setText("0.0");
        owner.volumeAnswer.setText("0.0");
    }
}
