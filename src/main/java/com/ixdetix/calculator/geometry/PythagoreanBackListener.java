/*
 * Click handler that runs the back action of the owning pythagorean_theorem screen on every tap.
 */
package com.ixdetix.calculator.geometry;

import android.view.View;

class PythagoreanBackListener implements View.OnClickListener {
	final pythagorean_theorem owner;

	PythagoreanBackListener(pythagorean_theorem owner) {
		this.owner = owner;
	}

	public void onClick(View view) {
		owner.onBackPressed();
	}
}
