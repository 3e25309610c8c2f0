/*
 * Receives banner ad callbacks for a square screen; only a finished load does anything, and the
 * other callbacks are empty.
 */
package com.ixdetix.calculator.geometry;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAdListener;

class SquareAdListener implements NativeAdListener
{
	final square activity;

	public void onAdClicked(Ad ad) 
	{
		
	}

	public void onAdLoaded(Ad ad) 
	{
		// The ad is shown only if it is the very object the screen currently holds; any other ad
		// is ignored.
		if (activity.nativeBannerAd != null) 
			if (activity.nativeBannerAd == ad)
				activity.showAd(activity.nativeBannerAd) ;
	}

	public void onError(Ad ad, AdError adError) 
	{
		
	}

	public void onLoggingImpression(Ad ad) 
	{
		
	}

	public void onMediaDownloaded(Ad ad) 
	{
		
	}
	
	SquareAdListener( square square  ) 
	{
		activity = square;
	}

}
