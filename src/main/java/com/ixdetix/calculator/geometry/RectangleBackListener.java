package com.ixdetix.calculator.geometry;

import android.view.View;

class RectangleBackListener implements View.OnClickListener{
    final rectangle owner;

    RectangleBackListener(rectangle owner) {
        this.owner = owner;
    }

    /**
     * Delegates to onBackPressed, so the click acts like the system back key.
     */
    public void onClick(View view) {
        this.owner.onBackPressed();
    }
}
