package com.ixdetix.calculator.geometry;

import android.view.View;
import android.widget.EditText;

/**
 * Sides a, b and c give the radius of the circumscribed circle,
 * R = abc / √((a+b+c)(b+c−a)(c+a−b)(a+b−c)), and that circle's perimeter 2πR.
 */
class TriangleInCircleCalculateListener implements View.OnClickListener {

    final triangle_in_circle activity;

    TriangleInCircleCalculateListener(triangle_in_circle activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        EditText[] inputs = {activity.firstInput, activity.secondInput, activity.thirdInput};
        float[] sides = new float[inputs.length];
        for (int i = 0; i < inputs.length; i++) {
            // Only the first empty field is marked, and nothing is computed.
            if (InputChecker.isNotNumber(inputs[i].getText().toString())) {
                inputs[i].setError(activity.getString(R.string.EditTextError));
                return;
            }
            sides[i] = Float.parseFloat(inputs[i].getText().toString());
        }
        float a = sides[0], b = sides[1], c = sides[2];
        float radius = (float) (a * b * c / Math.sqrt((a + b + c) * (b + c - a) * (c + a - b) * (a + b - c)));
        activity.radiusText.setText("" + radius);
        activity.circumferenceText.setText("" + (2 * 3.14f * radius));
    }
}
