package com.ixdetix.calculator.geometry;

import android.view.View;

class SquareCalculateListener implements View.OnClickListener {
    final square squareScreen;

    SquareCalculateListener(square squareScreen) {
        this.squareScreen = squareScreen;
    }

    public void onClick(View view) {


        // An empty field, or text parseFloat cannot read such as a lone ".", gets the error.
        if (InputChecker.isNotNumber(squareScreen.input.getText().toString())) {
            squareScreen.input.setError(squareScreen.getString(R.string.EditTextError));
        } else {
            String d = squareScreen.input.getText().toString();
            float f1 = Float.parseFloat(d);
            double sq_two = Math.sqrt(2.0);
            float p = 4.0f * f1;
            float a = f1 * f1;
            // diagonal, computed in double precision
            float l = (float) (sq_two * f1);

            // Side 2.5 gives area 6.25, perimeter 10.0 and diagonal 3.535534.
            squareScreen.areaText.setText("" + a);
            squareScreen.perimeterText.setText("" + p);
            squareScreen.mediaText.setText("" + l);

        }

    }
}
