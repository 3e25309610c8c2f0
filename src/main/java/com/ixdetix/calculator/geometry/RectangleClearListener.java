/*
 * Empties both rectangle input fields on click and sets the diagonal, area and perimeter results
 * to 0.0.
 */
package com.ixdetix.calculator.geometry;

import android.view.View;

class RectangleClearListener implements View.OnClickListener{
    final rectangle rectangle;

    RectangleClearListener(rectangle rectangle) {
        this.rectangle = rectangle;
    }

    public void onClick(View view) {
        this.rectangle.firstInput.setText("");
        this.rectangle.secondInput.setText("");
        // Results get the text 0.0, not empty text as the inputs do.
        this.rectangle.diagonalAnswer.setText("0.0");
        this.rectangle.areaAnswer.setText("0.0");
        this.rectangle.perimeterAnswer.setText("0.0");
    }


}
