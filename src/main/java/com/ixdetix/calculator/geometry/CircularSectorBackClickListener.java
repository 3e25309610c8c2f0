/*
 * Forwards any click on the view it is attached to as a back press on the held circular_sector
 * screen.
 */
package com.ixdetix.calculator.geometry;

import android.view.View;

class CircularSectorBackClickListener implements View.OnClickListener {
    final circular_sector circularSector;

    CircularSectorBackClickListener(circular_sector circular_sector) {
        this.circularSector = circular_sector;
    }

    @Override
    public void onClick(View view) {
        circularSector.onBackPressed();
    }
}
