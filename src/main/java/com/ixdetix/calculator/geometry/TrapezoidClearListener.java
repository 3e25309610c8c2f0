/*
 * Click handler that writes straight into the trapezoid activity's five inputs and three result
 * views without reading them, so it works whatever the fields hold.
 */
package com.ixdetix.calculator.geometry;

import android.view.View;

/**
 * Empties the five inputs and resets the three results to "0.0".
 */
class TrapezoidClearListener implements View.OnClickListener {

    final trapezoid trapezoidActivity;

    TrapezoidClearListener(trapezoid trapezoidActivity) {
        this.trapezoidActivity = trapezoidActivity;
    }

    @Override
    public void onClick(View v) {
        trapezoidActivity.firstInput.setText("");
        trapezoidActivity.secondInput.setText("");
        trapezoidActivity.thirdInput.setText("");
        trapezoidActivity.fourthInput.setText("");
        trapezoidActivity.fifthInput.setText("");
        // Results get the text "0.0", the form a float zero takes after string concatenation.
        trapezoidActivity.perimeterText.setText("0.0");
        trapezoidActivity.areaText.setText("0.0");
        trapezoidActivity.medianText.setText("0.0");
    }
}
