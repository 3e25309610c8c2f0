/*
 * Click handler that empties both inputs of the held circular_ring and sets its area and perimeter
 * texts back to 0.0.
 */
package com.ixdetix.calculator.geometry;

import android.view.View;

class CircularRingClearListener implements View.OnClickListener{
	final circular_ring activity;
	CircularRingClearListener( circular_ring circular_ring)
	{
		activity = circular_ring;
		
	}

	public void onClick(View view) {
		activity.secondInput.setText("");
		activity.firstInput.setText("");
		activity.areaText.setText("0.0");
		activity.perimeterText.setText("0.0");
	}
}
