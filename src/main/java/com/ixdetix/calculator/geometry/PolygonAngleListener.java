/*
 * Computes a regular polygon's interior angle from the edge count as 180 * (n - 2) / n degrees,
 * with a "º" suffix. For example, 4 gives "90.0º" and 6 gives "120.0º".
 */
package com.ixdetix.calculator.geometry;

import android.view.View;
import android.widget.Toast;

class PolygonAngleListener implements View.OnClickListener {
    final polygone activity;

    PolygonAngleListener(polygone activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        if (InputChecker.isNotNumber(this.activity.edgeInput.getText().toString())) {
            this.activity.edgeInput.setError(this.activity.getString(R.string.EditTextError));
            return;
        }
        float edges = Float.parseFloat(this.activity.edgeInput.getText().toString());
        // Counts below 3 show the polygon_size toast and leave angleView unchanged. Fractional
        // counts such as 4.5 parse and are accepted.
        if (edges < 3.0f) {
            Toast.makeText(this.activity, this.activity.getString(R.string.polygon_size), Toast.LENGTH_SHORT).show();
        } else {
            this.activity.angleView.setText((180.0f * ((edges - 2.0f) / edges)) + "º");
        }
    }
}
