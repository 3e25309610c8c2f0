/*
 * Sends a click on the screen's back control to the paralleogram activity's onBackPressed, so it
 * matches the system back key.
 */
package com.ixdetix.calculator.geometry;

import android.view.View;

class ParallelogramBackListener implements View.OnClickListener {
    final paralleogram activity;

    ParallelogramBackListener(paralleogram activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        this.activity.onBackPressed();
    }
}
