package com.ixdetix.calculator.geometry;

import android.view.View;

class SquareClearListener implements View.OnClickListener {
    final square squareScreen;

    SquareClearListener(square squareScreen) {
        this.squareScreen = squareScreen;
    }

    public void onClick(View view) {

        squareScreen.input.setText("");
        // The reset shows "0.0", in the float format of the calculated results.
        squareScreen.areaText.setText("0.0");
        squareScreen.diagonalText.setText("0.0");
        squareScreen.perimeterText.setText("0.0");

    }
}
