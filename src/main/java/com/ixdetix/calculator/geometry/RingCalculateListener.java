package com.ixdetix.calculator.geometry;

import android.text.TextUtils;
import android.view.View;

class RingCalculateListener implements View.OnClickListener {
    final circular_ring ring;
    RingCalculateListener (circular_ring ring ){
        this.ring  = ring;
    }

    @Override
    public void onClick(View view) {
        // At most one error shows per click. The second field is checked only when the first is
        // filled.
        if (TextUtils.isEmpty(ring.firstInput.getText().toString())){
            ring.firstInput.setError(ring.getString(R.string.EditTextError));
        }else {
            if (TextUtils.isEmpty(ring.secondInput.getText().toString())){
                ring.secondInput.setError(ring.getString(R.string.EditTextError));
            }
            else {

                float radius1= Float.parseFloat(ring.firstInput.getText().toString());
                float radius2 = Float.parseFloat(ring.secondInput.getText().toString());

                // For example, radius1 2 and radius2 3 give 3.14 * (9 - 4) = 15.7, shown as "15"
                // in perimeterText. Then 6.28 * 2 = 12.56 is shown as "12" in areaText. A radius1
                // larger than radius2 makes the first result negative.
                float ans1 = (radius2*radius2)-(radius1*radius1);
                float ans =(3.14f*ans1);
                ring.perimeterText.setText(""+(int)(ans));

                float ans2 = (6.28f*radius1);
                ring.areaText.setText(""+(int)(ans2));
            }
        }
    }
}
