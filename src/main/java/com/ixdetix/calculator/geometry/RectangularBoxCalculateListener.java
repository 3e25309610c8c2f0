/*
 * Checks the three inputs in order, then computes a box's volume, space diagonal and surface area
 * and writes each as raw float text.
 */
package com.ixdetix.calculator.geometry;

import android.view.View;

class RectangularBoxCalculateListener implements View.OnClickListener {

    final rectangular_box owner;

    RectangularBoxCalculateListener(rectangular_box reference) {
        this.owner = reference;
    }

    @Override
    public void onClick(View v) {

        // Checking stops at the first bad field: only that one gets the error mark, later fields
        // stay unchecked and no answer changes.
        if (InputChecker.isNotNumber(owner.firstInput.getText().toString())) {

            owner.firstInput.setError(owner.getString(R.string.EditTextError));
            return;
        }

        else if (InputChecker.isNotNumber(owner.secondInput.getText().toString())) {

            owner.secondInput.setError(owner.getString(R.string.EditTextError));
            return;
        }

        else if (InputChecker.isNotNumber(owner.thirdInput.getText().toString())) {

            owner.thirdInput.setError(owner.getString(R.string.EditTextError));
            return;
        }

        float length = Float.parseFloat(owner.firstInput.getText().toString());
        float breadth = Float.parseFloat(owner.secondInput.getText().toString());
        float height = Float.parseFloat(owner.thirdInput.getText().toString());

        // Example: 3, 4 and 12 give volume 144.0, diagonal 13.0 (sqrt of 9 + 16 + 144 = 169) and
        // surface area 2 × (12 + 48 + 36) = 192.0.
        float volume = length * height * breadth;
        float diagonal = (float) Math.sqrt
                (length * length + height * height + breadth * breadth);
        float surface_area = (length * breadth + breadth * height + height * length) * 2;

        // areaAnswer gets the surface area, volumeAnswer the volume, diagonalAnswer the
        // diagonal.
        owner.areaAnswer.setText("" + surface_area);
        owner.volumeAnswer.setText("" + volume);
        owner.diagonalAnswer.setText("" + diagonal);
    }
}
