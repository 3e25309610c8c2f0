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
            String radiusText = this.sectorScreen.firstInput.getText().toString();
            String typedArcText = this.sectorScreen.secondInput.getText().toString();
            String angleText = this.sectorScreen.thirdInput.getText().toString();
            float radius = Float.parseFloat(radiusText);
            // angle comes from the third field and typedArc from the second.
            float angle = Float.parseFloat(angleText);
            float typedArc = Float.parseFloat(typedArcText);
            float diameter = 2.0f * radius;
            // circleArea uses 3.14 for pi. With radius 10 and angle 90: circleArea = 314.0,
            // arcLength ≈ 15.70, area = 78.5, perimeter = 20 + typedArc.
            float circleArea = 3.14f * (radius * radius);
            // 0.017444445 = 3.14 / 180, degrees to radians
            float arcLength = radius * angle * 0.017444445f;
            float area = ((angle / 360.0f) * circleArea);
            float perimeter = diameter + typedArc;
            this.sectorScreen.perimeterText.setText("" + perimeter);
            this.sectorScreen.arcLengthText.setText("" + arcLength);
            this.sectorScreen.areaText.setText("" + area);
        }

    }
}
