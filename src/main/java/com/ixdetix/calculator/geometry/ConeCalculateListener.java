/*
 * Checks the radius field and then the height field, and marks only the first one that is not a
 * number, so the height is never checked while the radius is invalid. When both parse, it writes
 * the total surface area, the lateral area and the volume into the screen's result views, with
 * 3.14 used for pi.
 */
package com.ixdetix.calculator.geometry;

import android.view.View;

class ConeCalculateListener implements View.OnClickListener {
    final rigth_circular_cone cone;
    ConeCalculateListener(rigth_circular_cone cone){
        this.cone = cone;
    }

    @Override
    public void onClick(View view) {
        if (InputChecker.isNotNumber(cone.firstInput.getText().toString())) {
            cone.firstInput.setError(cone.getString(R.string.EditTextError));
        } else {
            if (InputChecker.isNotNumber(cone.secondInput.getText().toString())) {
                cone.secondInput.setError(cone.getString(R.string.EditTextError));
            } else {
                float radius = Float.parseFloat(cone.firstInput.getText().toString());
                float height = Float.parseFloat(cone.secondInput.getText().toString());
                // For example, radius 3 and height 4 give base 9.42, slant 5, sideA 47.1 and baseA
                // 28.26. The screen shows total 75.36, sideA 47.1 and volume 37.68.
                float base = 3.14f * radius;
                // The slant height, sqrt(r*r + h*h), times 3.14*r gives the lateral area; the root
                // is taken in double and then narrowed to float.
                float sideA = (float) (Math.sqrt(radius * radius + height * height) * base);
                float baseA = base * radius;

                cone.areaText.setText("" + (baseA + sideA));
                cone.lateralAreaText.setText("" + sideA);
                cone.volumeText.setText("" + ((baseA * height) / 3));
            }
        }
    }
}
