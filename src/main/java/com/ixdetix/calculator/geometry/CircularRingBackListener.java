/*
 * Click handler that calls onBackPressed on the held circular_ring, so the click acts like the
 * system back action.
 */
package com.ixdetix.calculator.geometry;

import android.view.View;

class CircularRingBackListener implements View.OnClickListener {
	final circular_ring activity;
	CircularRingBackListener( circular_ring circular_ring)
	{
		activity = circular_ring;
		
	}
	public void onClick(View view) {
		activity.onBackPressed();
	}
}
