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
        // Results reset to "0.0", while a calculation writes whole numbers such as "75".
        cone.areaText.setText("" + 0.0);
        cone.mediaText.setText("" + 0.0);
        cone.perimeterText.setText("" + 0.0);
    }
}
