package com.ixdetix.calculator.geometry;

import android.view.View;

/**
 * Uses 3.14 for pi. Output is the raw float, as on the other calculators.
 */
class CircleCalculateListener implements View.OnClickListener {

    final circle owner;

    CircleCalculateListener(circle reference) {
        this.owner = reference;
    }

    @Override
    public void onClick(View v) {

        if (InputChecker.isNotNumber(owner.inputField.getText().toString())) {

            owner.inputField.setError(owner.getString(R.string.EditTextError));
            return;
        }

        float answer = Float.parseFloat(owner.inputField.getText().toString());
        // Example: r = 10 gives about 62.8 here and about 314 below.
        owner.perimeterText.setText("" + (2*3.14f*answer));
        owner.areaText.setText("" + (3.14f*answer*answer));
    }
}
