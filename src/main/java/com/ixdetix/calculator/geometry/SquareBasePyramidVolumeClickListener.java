package com.ixdetix.calculator.geometry;

import android.view.View;

class SquareBasePyramidVolumeClickListener implements View.OnClickListener {
    final square_base_pyramid pyramid;

    SquareBasePyramidVolumeClickListener(square_base_pyramid square_base_pyramid) {
        this.pyramid = square_base_pyramid;
    }

    @Override
    public void onClick(View v) {
        // Both fields must hold a number, otherwise nothing is computed. The error is set on the
        // first field that does not.
        if (InputChecker.isNotNumber(pyramid.firstInput.getText().toString())) {
            pyramid.firstInput.setError(pyramid.getString(R.string.EditTextError));
        } else if (InputChecker.isNotNumber(pyramid.secondInput.getText().toString())) {
            pyramid.secondInput.setError(pyramid.getString(R.string.EditTextError));
        } else {
            float side = Float.parseFloat(pyramid.firstInput.getText().toString());
            // Computes side squared times height divided by three; the result goes to
            // volumeText.
            float volume = side * side;
            float height = Float.parseFloat(pyramid.secondInput.getText().toString());
            volume = volume * height;
            volume = volume / 3;
            // Side 3 and height 4 give 12.0, and side 2 and height 2 give 2.6666667.
            pyramid.volumeText.setText(volume + "");
        }
    }
}
