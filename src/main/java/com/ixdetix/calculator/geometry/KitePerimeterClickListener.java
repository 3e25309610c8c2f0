/*
 * On click, checks the kite's first input and then its second with InputChecker. The first one
 * that fails gets the shared error text and ends the click; otherwise the perimeter is written.
 */
package com.ixdetix.calculator.geometry;

import android.view.View;

/**
 * Sides a and b give the perimeter 2(a + b). KiteAreaClickListener does the area.
 */
class KitePerimeterClickListener implements View.OnClickListener {

    final kite kiteActivity;

    KitePerimeterClickListener(kite kiteActivity) {
        this.kiteActivity = kiteActivity;
    }

    @Override
    public void onClick(View v) {
        if (InputChecker.isNotNumber(kiteActivity.firstInput.getText().toString())) {
            kiteActivity.firstInput.setError(kiteActivity.getString(R.string.EditTextError));
        } else if (InputChecker.isNotNumber(kiteActivity.secondInput.getText().toString())) {
            kiteActivity.secondInput.setError(kiteActivity.getString(R.string.EditTextError));
        } else {
            float sideA = Float.parseFloat(kiteActivity.firstInput.getText().toString());
            float sideB = Float.parseFloat(kiteActivity.secondInput.getText().toString());
            // For sides 2 and 3 this shows 2 × (2 + 3) = 10.0, with the float turned into text by
            // string concatenation.
            kiteActivity.perimeterAnswer.setText("" + (2 * (sideA + sideB)));
        }
    }
}
