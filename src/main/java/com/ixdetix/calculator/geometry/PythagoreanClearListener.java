/*
 * Click handler that resets the owning pythagorean_theorem screen: both leg inputs become empty
 * and the hypotenuse text shows 0.0.
 */
package com.ixdetix.calculator.geometry;

import android.view.View;

class PythagoreanClearListener implements View.OnClickListener {
	final pythagorean_theorem owner;

	PythagoreanClearListener(pythagorean_theorem owner) {
		this.owner = owner;
	}

	public void onClick(View view) {
		this.owner.legAInput.setText("");
		this.owner.legBInput.setText("");
		this.owner.hypotenuseView.setText("0.0");
	}
}
