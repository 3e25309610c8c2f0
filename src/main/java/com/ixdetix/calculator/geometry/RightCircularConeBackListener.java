/*
 * Click handler that calls onBackPressed on the held rigth_circular_cone, so the click acts like
 * the system back action.
 */
package com.ixdetix.calculator.geometry;

import android.view.View;

class RightCircularConeBackListener implements View.OnClickListener{
	final rigth_circular_cone activity;
	RightCircularConeBackListener( rigth_circular_cone circular_cone)
	{
		activity = circular_cone;
		
	}

	public void onClick(View view) {
		activity.onBackPressed();
	}
}
