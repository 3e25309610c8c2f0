/*
 * Native ad callbacks for a rectangle screen. When a load finishes for the banner the screen still
 * holds, the screen shows that banner; the other callbacks do nothing.
 */
package com.ixdetix.calculator.geometry;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeBannerAd;

class RectangleAdListener implements NativeAdListener {
	final rectangle owner;

	RectangleAdListener(rectangle owner) {
		this.owner = owner;
	}

	public void onAdLoaded(Ad ad) {
		// A load that reports a replaced or cleared banner is ignored.
		if (this.owner.nativeBannerAd != null && this.owner.nativeBannerAd == ad) {
			this.owner.showNativeAd(this.owner.nativeBannerAd);
		}

	}

	public void onAdClicked(Ad ad) {
	}

	public void onLoggingImpression(Ad ad) {
	}

	public void onMediaDownloaded(Ad ad) {
	}

	public void onError(Ad ad, AdError error) {
	}
}
