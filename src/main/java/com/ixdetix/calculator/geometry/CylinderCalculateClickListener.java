package com.ixdetix.calculator.geometry;

import android.view.View;

/**
 * Radius in the first field, height in the second. The surface goes to areaText and the volume to
 * volumeText, as on the cube screen.
 */
class CylinderCalculateClickListener implements View.OnClickListener {

    final cylinder cylinderActivity;

    CylinderCalculateClickListener(cylinder cylinderActivity) {
        this.cylinderActivity = cylinderActivity;
    }

    @Override
    public void onClick(View v) {
        if (InputChecker.isNotNumber(cylinderActivity.firstInput.getText().toString())) {
            cylinderActivity.firstInput.setError(cylinderActivity.getString(R.string.EditTextError));
        } else if (InputChecker.isNotNumber(cylinderActivity.secondInput.getText().toString())) {
            cylinderActivity.secondInput.setError(cylinderActivity.getString(R.string.EditTextError));
        } else {
            float radius = Float.parseFloat(cylinderActivity.firstInput.getText().toString());
            float height = Float.parseFloat(cylinderActivity.secondInput.getText().toString());
            cylinderActivity.areaText.setText("" + (2 * 3.14f * radius * (radius + height)));
            cylinderActivity.volumeText.setText("" + (3.14f * radius * radius * height));
        }
    }
}
