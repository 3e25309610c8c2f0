package com.ixdetix.calculator.geometry;

import android.view.View;

class RectangleClearListener implements View.OnClickListener{
    final rectangle owner;

    RectangleClearListener(rectangle owner) {
        this.owner = owner;
    }

    /**
     * The inputs become empty, and all three results are reset to the text "0.0" rather than
     * cleared.
     */
    public void onClick(View view) {
        this.owner.firstInput.setText("");
        this.owner.secondInput.setText("");
        this.owner.arcLengthAnswer.setText("0.0");
        this.owner.areaAnswer.setText("0.0");
        this.owner.perimeterAnswer.setText("0.0");
    }


}
