/*
 * Sends each click on the view this listener is set on to rectangle's onBackPressed.
 */
package com.ixdetix.calculator.geometry;

import android.view.View;

class RectangleBackListener implements View.OnClickListener{
    final rectangle rectangle;

    RectangleBackListener(rectangle rectangle) {
        this.rectangle = rectangle;
    }

    public void onClick(View view) {
        this.rectangle.onBackPressed();
    }
}
