package com.ixdetix.calculator.geometry;

import android.view.View;

class ConeResetListener implements View.OnClickListener {
    final rigth_circular_cone cone;
    ConeResetListener(rigth_circular_cone cone){
        this.cone = cone;
    }

    @Override
    public void onClick(View view) {
        cone.firstInput.setText("");
        cone.secondInput.setText("");
        // Results reset to "0.0", in the float format that a calculation writes.
        cone.areaText.setText("" + 0.0);
        cone.volumeText.setText("" + 0.0);
        cone.lateralAreaText.setText("" + 0.0);
    }
}
