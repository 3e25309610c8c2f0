package com.ixdetix.calculator.geometry;

import android.text.TextUtils;
import android.view.View;

/**
 * Radius in the first field, height in the second. The surface goes to areaText and the volume to
 * perimeterText, as on the cube screen.
 */
class CylinderCalculateClickListener implements View.OnClickListener {

    final cylinder cylinderActivity;

    CylinderCalculateClickListener(cylinder cylinderActivity) {
        this.cylinderActivity = cylinderActivity;
    }

    @Override
    public void onClick(View v) {
        if (TextUtils.isEmpty(cylinderActivity.firstInput.getText().toString())) {
            cylinderActivity.firstInput.setError(cylinderActivity.getString(R.string.EditTextError));
        } else if (TextUtils.isEmpty(cylinderActivity.secondInput.getText().toString())) {
            cylinderActivity.secondInput.setError(cylinderActivity.getString(R.string.EditTextError));
        } else {
            float radius = Float.parseFloat(cylinderActivity.firstInput.getText().toString());
            float height = Float.parseFloat(cylinderActivity.secondInput.getText().toString());
            cylinderActivity.areaText.setText("" + (int) (2 * 3.14f * radius * (radius + height)));
            cylinderActivity.perimeterText.setText("" + (int) (3.14f * radius * radius * height));
        }
    }
}
