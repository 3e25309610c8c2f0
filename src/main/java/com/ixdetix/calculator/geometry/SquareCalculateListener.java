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
            String sideText = squareScreen.input.getText().toString();
            float side = Float.parseFloat(sideText);
            double sq_two = Math.sqrt(2.0);
            float perimeter = 4.0f * side;
            float area = side * side;
            // diagonal, computed in double precision
            float diagonal = (float) (sq_two * side);

            // Side 2.5 gives area 6.25, perimeter 10.0 and diagonal 3.535534.
            squareScreen.areaText.setText("" + area);
            squareScreen.perimeterText.setText("" + perimeter);
            squareScreen.diagonalText.setText("" + diagonal);

        }

    }
}
