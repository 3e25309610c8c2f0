package com.ixdetix.calculator.geometry;

import android.view.View;
import android.widget.EditText;

/**
 * Bases a and b, legs c and d and height h give the perimeter, the area and the median.
 */
class TrapezoidCalculateListener implements View.OnClickListener {

    final trapezoid trapezoidActivity;

    TrapezoidCalculateListener(trapezoid trapezoidActivity) {
        this.trapezoidActivity = trapezoidActivity;
    }

    @Override
    public void onClick(View v) {
        EditText[] inputs = {trapezoidActivity.firstInput, trapezoidActivity.secondInput,
                trapezoidActivity.thirdInput, trapezoidActivity.fourthInput, trapezoidActivity.fifthInput};
        float[] values = new float[inputs.length];
        for (int i = 0; i < inputs.length; i++) {
            // Only the first empty field is marked, and nothing is computed.
            if (InputChecker.isNotNumber(inputs[i].getText().toString())) {
                inputs[i].setError(trapezoidActivity.getString(R.string.EditTextError));
                return;
            }
            values[i] = Float.parseFloat(inputs[i].getText().toString());
        }
        float bases = values[0] + values[1];
        trapezoidActivity.perimeterText.setText("" + (bases + values[2] + values[3]));
        trapezoidActivity.areaText.setText("" + (bases * values[4] / 2));
        trapezoidActivity.medianText.setText("" + (bases / 2));
    }
}
