/*
 * Checks the first radius field and then the second, and puts an error only on the first field
 * that is not a number. When both parse, it writes 3.14 times the difference of the squared radii
 * as the area, and a perimeter that depends only on the first radius.
 */
package com.ixdetix.calculator.geometry;

import android.view.View;

class RingCalculateListener implements View.OnClickListener {
    final circular_ring ring;
    RingCalculateListener (circular_ring ring ){
        this.ring  = ring;
    }

    @Override
    public void onClick(View view) {
        // The second field is checked only after the first one passes, so at most one error is
        // shown per click.
        if (InputChecker.isNotNumber(ring.firstInput.getText().toString())){
            ring.firstInput.setError(ring.getString(R.string.EditTextError));
        }else {
            if (InputChecker.isNotNumber(ring.secondInput.getText().toString())){
                ring.secondInput.setError(ring.getString(R.string.EditTextError));
            }
            else {

                float radius1= Float.parseFloat(ring.firstInput.getText().toString());
                float radius2 = Float.parseFloat(ring.secondInput.getText().toString());

                // For example, radius1 2 and radius2 3 give the area 3.14 * (9 - 4) = 15.7 in
                // areaText. Then 6.28 * 2 = 12.56 is shown in perimeterText. A radius1 larger than
                // radius2 makes the area negative.
                float ans1 = (radius2*radius2)-(radius1*radius1);
                float ans =(3.14f*ans1);
                ring.areaText.setText(""+ans);

                // Only radius1 enters the perimeter, as 2 * 3.14 * radius1; radius2 is ignored.
                float ans2 = (6.28f*radius1);
                ring.perimeterText.setText(""+ans2);
            }
        }
    }
}
