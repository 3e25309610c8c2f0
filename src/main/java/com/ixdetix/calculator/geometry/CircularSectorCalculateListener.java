package com.ixdetix.calculator.geometry;

import android.view.View;

class CircularSectorCalculateListener implements View.OnClickListener {
    final circular_sector sectorScreen;

    CircularSectorCalculateListener(circular_sector sectorScreen) {
        this.sectorScreen = sectorScreen;
    }

    public void onClick(View view) {
        // The fields are checked in order, and only the first empty or unreadable one gets the
        // error.
        if (InputChecker.isNotNumber(this.sectorScreen.firstInput.getText().toString())) {
            this.sectorScreen.firstInput.setError(this.sectorScreen.getString(R.string.EditTextError));
        } else if (InputChecker.isNotNumber(this.sectorScreen.secondInput.getText().toString())) {
            this.sectorScreen.secondInput.setError(this.sectorScreen.getString(R.string.EditTextError));
        } else if (InputChecker.isNotNumber(this.sectorScreen.thirdInput.getText().toString())) {
            this.sectorScreen.thirdInput.setError(this.sectorScreen.getString(R.string.EditTextError));
        } else {
            String d = this.sectorScreen.firstInput.getText().toString();
            String sf = this.sectorScreen.secondInput.getText().toString();
            String din = this.sectorScreen.thirdInput.getText().toString();
            float f1 = Float.parseFloat(d);
            // f2 comes from the third field and f7 from the second.
            float f2 = Float.parseFloat(din);
            float f7 = Float.parseFloat(sf);
            float f8 = 2.0f * f1;
            // f3 uses 3.14 for pi. With f1 = 10 and f2 = 90: f3 = 314.0, f4 ≈ 15.70, f5 = 78.5, f6
            // = 20 + f7.
            float f3 = 3.14f * (f1 * f1);
            // 0.017444445 = 3.14 / 180, degrees to radians
            float f4 = f1 * f2 * 0.017444445f;
            float f5 = ((f2 / 360.0f) * f3);
            float f6 = f8 + f7;
            // The arc length f4 goes to arcLengthText and the area f5 to areaText.
            this.sectorScreen.perimeterText.setText("" + f6);
            this.sectorScreen.arcLengthText.setText("" + f4);
            this.sectorScreen.areaText.setText("" + f5);
        }

    }
}
