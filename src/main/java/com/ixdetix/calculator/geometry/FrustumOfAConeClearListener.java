/*
 * Click handler that writes straight into the frustum activity's views without reading them. The
 * volume view gets the literal "0.0", the form Float.toString gives for zero.
 */
package com.ixdetix.calculator.geometry;

import android.view.View;

/**
 * Empties the three inputs and resets the volume to "0.0".
 */
class FrustumOfAConeClearListener implements View.OnClickListener {

    final frustum_of_a_cone frustumActivity;

    FrustumOfAConeClearListener(frustum_of_a_cone frustumActivity) {
        this.frustumActivity = frustumActivity;
    }

    @Override
    public void onClick(View v) {
        frustumActivity.firstInput.setText("");
        frustumActivity.secondInput.setText("");
        frustumActivity.thirdInput.setText("");
        frustumActivity.volumeAnswer.setText("0.0");
    }
}
