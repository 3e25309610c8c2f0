package com.ixdetix.calculator.geometry;

import android.text.TextUtils;
import android.view.View;

class SquareBasePyramidVolumeClickListener implements View.OnClickListener {
    final square_base_pyramid pyramid;

    SquareBasePyramidVolumeClickListener(square_base_pyramid square_base_pyramid) {
        this.pyramid = square_base_pyramid;
    }

    @Override
    public void onClick(View v) {
        // Both fields must be non-empty, otherwise nothing is computed. The error is set on the
        // first field in either case.
        if (TextUtils.isEmpty(pyramid.firstInput.getText().toString()) || TextUtils.isEmpty(pyramid.secondInput.getText().toString())) {
            pyramid.firstInput.setError(pyramid.getString(R.string.EditTextError));
        } else {
            float une = Float.parseFloat(pyramid.firstInput.getText().toString());
            // Computes side squared times height divided by three; the result goes to
            // perimeterText.
            float perimeter = une * une;
            float deux = Float.parseFloat(pyramid.secondInput.getText().toString());
            perimeter = perimeter * deux;
            perimeter = perimeter / 3;
            // The int cast drops the fraction. Side 3 and height 4 give 12, while side 2 and
            // height 2 give 2.67, which shows as 2.
            pyramid.perimeterText.setText((int) perimeter + "");
        }
    }
}
