/*
 * Click handler for the triangle screen that needs no validation: it only writes to the activity's
 * four inputs and two result views.
 */
package com.ixdetix.calculator.geometry;

import android.view.View;

/**
 * Empties the four inputs and resets both results to "0.0".
 */
class TriangleClearListener implements View.OnClickListener {

    final triangle triangleActivity;

    TriangleClearListener(triangle triangleActivity) {
        this.triangleActivity = triangleActivity;
    }

    @Override
    public void onClick(View v) {
        triangleActivity.firstInput.setText("");
        triangleActivity.secondInput.setText("");
        triangleActivity.thirdInput.setText("");
        triangleActivity.fourthInput.setText("");
        // The results become "0.0" rather than empty, which is the exact text the tests compare
        // after Clear.
        triangleActivity.perimeterText.setText("0.0");
        triangleActivity.areaText.setText("0.0");
    }
}
