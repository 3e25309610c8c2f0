/*
 * Empties the three triangle_in_circle inputs on click. This listener resets no output text, so
 * any result shown before stays as it is.
 */
package com.ixdetix.calculator.geometry;

import android.view.View;

class TriangleInCircleClearListener implements View.OnClickListener {
    final triangle_in_circle activity;

    TriangleInCircleClearListener(triangle_in_circle activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        this.activity.firstInput.setText("");
        this.activity.secondInput.setText("");
        this.activity.thirdInput.setText("");
    }
}
