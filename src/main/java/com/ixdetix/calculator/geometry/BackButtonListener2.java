package com.ixdetix.calculator.geometry;

import android.view.View;

class BackButtonListener2 implements View.OnClickListener{
    final rectangle rectangle;

    BackButtonListener2(com.ixdetix.calculator.geometry.rectangle rectangle) {
        this.rectangle = rectangle;
    }

    /**
     * Delegates to onBackPressed, so the click acts like the system back key.
     */
    public void onClick(View view) {
        this.rectangle.onBackPressed();
    }
}
