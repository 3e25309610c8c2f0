package com.ixdetix.calculator.geometry;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.view.View;

/**
 * Rhombus area from the two diagonals, half their product.
 */
class RhombusCalculateListener implements View.OnClickListener {

    final rhombus owner;

    RhombusCalculateListener(rhombus reference) {
        this.owner = reference;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onClick(View v) {

        // Only the first empty field gets the error, and nothing is computed.
        if (TextUtils.isEmpty(owner.firstInput.getText().toString())) {

            owner.firstInput.setError(owner.getString(R.string.EditTextError));
            return;
        }

        else if (TextUtils.isEmpty(owner.secondInput.getText().toString())) {

            owner.secondInput.setError(owner.getString(R.string.EditTextError));
            return;
        }

        // Truncated to int. For example, 6 and 8 give 24, and 5 and 3 give 7 (from 7.5).
        int answer = (int)((Float.parseFloat(owner.firstInput.getText().toString())*Float.parseFloat(owner.secondInput.getText().toString()))/2);
        owner.perimeterAnswer.setText("" + answer);
    }
}
