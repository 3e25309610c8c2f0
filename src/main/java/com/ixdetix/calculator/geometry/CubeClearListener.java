/*
 * Resets the cube screen: both inputs are emptied and the volume and area results return to 0.0.
 */
package com.ixdetix.calculator.geometry;

import android.view.View;

class CubeClearListener implements android.view.View.OnClickListener {

    final cube cubeActivity;

    CubeClearListener(cube cubeActivity) {
        this.cubeActivity = cubeActivity;
    }

    @Override
    public void onClick(View v) {
        cubeActivity.firstInput.setText("");
        cubeActivity.secondInput.setText("");
        // 0.0 is how String.valueOf prints a zero float result.
        cubeActivity.volumeText.setText("0.0");
        cubeActivity.areaText.setText("0.0");
    }
}
