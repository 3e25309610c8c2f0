package com.ixdetix.calculator.geometry;

import android.text.TextUtils;
import android.view.View;

class SquareCalculateListener implements View.OnClickListener {
    final square squareScreen;

    SquareCalculateListener(square squareScreen) {
        this.squareScreen = squareScreen;
    }

    public void onClick(View view) {


        // Only emptiness is checked. Text parseFloat cannot read, such as a lone ".", throws
        // NumberFormatException here.
        if (TextUtils.isEmpty(squareScreen.input.getText().toString())) {
            squareScreen.input.setError(squareScreen.getString(R.string.EditTextError));
        } else {
            String d = squareScreen.input.getText().toString();
            float f1 = Float.parseFloat(d);
            double sq_two = Math.sqrt(2.0);
            float p = 4.0f * f1;
            float a = f1 * f1;
            // diagonal, computed in double precision
            float l = (float) (sq_two * f1);

            // The int casts truncate. Side 2.5 gives area 6.25 → "6", perimeter "10", diagonal
            // 3.54 → "3".
            squareScreen.areaText.setText("" + (int) a);
            squareScreen.perimeterText.setText("" + (int) p);
            squareScreen.mediaText.setText("" + (int) l);

        }

    }
}
