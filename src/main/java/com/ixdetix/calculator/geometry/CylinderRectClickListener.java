package com.ixdetix.calculator.geometry;

import android.view.View;

/**
 * Empties both inputs and resets both results to "0.0".
 */
class CylinderRectClickListener implements View.OnClickListener {

    final cylinder cylinderActivity;

    CylinderRectClickListener(cylinder cylinderActivity) {
        this.cylinderActivity = cylinderActivity;
    }

    @Override
    public void onClick(View v) {
        cylinderActivity.firstInput.setText("");
        cylinderActivity.secondInput.setText("");
        cylinderActivity.volumeText.setText("0.0");
        cylinderActivity.areaText.setText("0.0");
    }
}
