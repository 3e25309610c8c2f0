package com.ixdetix.calculator.geometry;

import android.view.View;

class SquareClearListener implements View.OnClickListener {
    final square squareScreen;

    SquareClearListener(square squareScreen) {
        this.squareScreen = squareScreen;
    }

    public void onClick(View view) {

        squareScreen.input.setText("");
        // The reset shows "0.0", while the calculate listener writes whole numbers such as "6".
        squareScreen.areaText.setText("0.0");
        squareScreen.mediaText.setText("0.0");
        squareScreen.perimeterText.setText("0.0");

    }
}
