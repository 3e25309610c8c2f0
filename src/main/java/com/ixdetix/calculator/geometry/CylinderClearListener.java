/*
 * Click handler that holds the cylinder activity and writes straight into its public input and
 * result views, with no validation, so it works whatever the fields hold.
 */
package com.ixdetix.calculator.geometry;

import android.view.View;

/**
 * Empties both inputs and resets both results to "0.0".
 */
class CylinderClearListener implements View.OnClickListener {

    final cylinder cylinderActivity;

    CylinderClearListener(cylinder cylinderActivity) {
        this.cylinderActivity = cylinderActivity;
    }

    @Override
    public void onClick(View v) {
        cylinderActivity.firstInput.setText("");
        cylinderActivity.secondInput.setText("");
        // Results get the literal text "0.0", which is how a float zero prints after string
        // concatenation.
        cylinderActivity.volumeText.setText("0.0");
        cylinderActivity.areaText.setText("0.0");
    }
}
