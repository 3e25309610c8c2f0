/*
 * Empties the three paralleogram inputs and resets both the area and perimeter views to "0.0", the
 * same form a float result takes.
 */
package com.ixdetix.calculator.geometry;

import android.view.View;

class ParallelogramClearListener implements View.OnClickListener {
    final paralleogram activity;

    ParallelogramClearListener(paralleogram activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        this.activity.firstInput.setText("");
        this.activity.secondInput.setText("");
        this.activity.thirdInput.setText("");
        this.activity.areaView.setText("0.0");
        this.activity.perimeterView.setText("0.0");
    }
}
