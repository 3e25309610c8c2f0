package com.ixdetix.calculator.geometry;

import android.view.View;
import android.widget.EditText;

/**
 * Sides a, b and c and the height h on side b give the perimeter and the area bh/2.
 */
class TriangleCalculateListener implements View.OnClickListener {

    final triangle triangleActivity;

    TriangleCalculateListener(triangle triangleActivity) {
        this.triangleActivity = triangleActivity;
    }

    @Override
    public void onClick(View v) {
        EditText[] inputs = {triangleActivity.firstInput, triangleActivity.secondInput,
                triangleActivity.thirdInput, triangleActivity.fourthInput};
        float[] values = new float[inputs.length];
        for (int i = 0; i < inputs.length; i++) {
            // Only the first empty field is marked, and nothing is computed.
            if (InputChecker.isNotNumber(inputs[i].getText().toString())) {
                inputs[i].setError(triangleActivity.getString(R.string.EditTextError));
                return;
            }
            values[i] = Float.parseFloat(inputs[i].getText().toString());
        }
        triangleActivity.perimeterText.setText("" + (values[0] + values[1] + values[2]));
        triangleActivity.areaText.setText("" + (values[1] * values[3] / 2));
    }
}
