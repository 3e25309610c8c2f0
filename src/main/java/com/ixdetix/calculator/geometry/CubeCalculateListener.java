package com.ixdetix.calculator.geometry;

import android.view.View;

class CubeCalculateListener implements android.view.View.OnClickListener {

    final cube cubeActivity;

    CubeCalculateListener(cube cubeActivity) {
        this.cubeActivity = cubeActivity;
    }

    @Override
    public void onClick(View v) {
        // An empty or unreadable field gets an error instead of reaching parseFloat, which throws
        // on such text.
        if (InputChecker.isNotNumber(cubeActivity.firstInput.getText()
                .toString())) {
            cubeActivity.firstInput.setError(cubeActivity.getString(R.string.EditTextError));
        } else {
            float radius = Float.parseFloat(cubeActivity.firstInput.getText()
                    .toString());
            // Radius 1.5 gives 6 × 2.25 = 13.5.
            cubeActivity.areaText.setText(String.valueOf(6.0F * radius * radius));
            cubeActivity.volumeText.setText(String.valueOf(radius * (radius * radius)));
        }
    }
}
