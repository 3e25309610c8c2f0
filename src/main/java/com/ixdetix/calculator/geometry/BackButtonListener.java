package com.ixdetix.calculator.geometry;

import android.view.View;

class BackButtonListener implements View.OnClickListener {
	final pythagorean_theorem owner;

	BackButtonListener(pythagorean_theorem owner) {
		this.owner = owner;
	}

	/**
	 * Sends the click through the owner's onBackPressed, the same path as the system back key.
	 */
	public void onClick(View view) {
		owner.onBackPressed();
	}
}
