/*
 * Resets the circular_sector screen on click: the three inputs are emptied, and the area,
 * perimeter and arc length outputs return to their starting values.
 */
package com.ixdetix.calculator.geometry;

import android.view.View;

class CircularSectorClearClickListener implements View.OnClickListener {
    final circular_sector circularSector;

    CircularSectorClearClickListener(circular_sector circular_sector) {
        this.circularSector = circular_sector;
    }

    @Override
    public void onClick(View view) {
        circularSector.firstInput.setText("");
        circularSector.secondInput.setText("");
        circularSector.thirdInput.setText("");
        // Results are reset to the literal text 0.0, not to an empty string.
        circularSector.areaText.setText("0.0");
        circularSector.perimeterText.setText("0.0");
        circularSector.arcLengthText.setText("0.0");
    }
}
