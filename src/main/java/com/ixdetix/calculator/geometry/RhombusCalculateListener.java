/*
 * Computes a rhombus area as half the product of its two inputs, once both pass the number check,
 * and shows it as raw float text.
 */
package com.ixdetix.calculator.geometry;

import android.annotation.SuppressLint;
import android.view.View;

class RhombusCalculateListener implements View.OnClickListener {

    final rhombus owner;

    RhombusCalculateListener(rhombus reference) {
        this.owner = reference;
    }

    /**
     * Silences lint's warning about concatenated text passed to setText below.
     */
    @SuppressLint("SetTextI18n")
    @Override
    public void onClick(View v) {

        // The first bad field gets the error and ends the click; the second field is checked only
        // after the first one passes.
        if (InputChecker.isNotNumber(owner.firstInput.getText().toString())) {

            owner.firstInput.setError(owner.getString(R.string.EditTextError));
            return;
        }

        else if (InputChecker.isNotNumber(owner.secondInput.getText().toString())) {

            owner.secondInput.setError(owner.getString(R.string.EditTextError));
            return;
        }

        // For example, 6 and 8 give 24.0, and 5 and 3 give 7.5.
        float answer = (Float.parseFloat(owner.firstInput.getText().toString())*Float.parseFloat(owner.secondInput.getText().toString()))/2;
        owner.areaAnswer.setText("" + answer);
    }
}
