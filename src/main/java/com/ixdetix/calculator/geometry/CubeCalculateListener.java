package com.ixdetix.calculator.geometry;

import android.text.TextUtils;
import android.view.View;

class CubeCalculateListener implements android.view.View.OnClickListener {

    final cube cubeActivity;

    CubeCalculateListener(cube cubeActivity) {
        this.cubeActivity = cubeActivity;
    }

    @Override
    public void onClick(View v) {
        // An empty field gets an error instead of reaching parseFloat, which throws on empty text.
        if (TextUtils.isEmpty(cubeActivity.firstInput.getText()
                .toString())) {
            cubeActivity.firstInput.setError(cubeActivity.getString(R.string.EditTextError));
        } else {
            float radius = Float.parseFloat(cubeActivity.firstInput.getText()
                    .toString());
            // The cast truncates: radius 1.5 gives 6 × 2.25 = 13.5, shown as 13.
            cubeActivity.areaText.setText(String.valueOf((int)(6.0F * radius * radius)));
            cubeActivity.perimeterText.setText(String.valueOf((int)(radius * (radius * radius))));
        }
    }
}
