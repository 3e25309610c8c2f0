/*
 * Receives native banner ad callbacks for the trapezoid screen and passes a finished load to the
 * screen for display; the other callbacks do nothing.
 */
package com.ixdetix.calculator.geometry;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeBannerAd;

class TrapezoidAdListener implements NativeAdListener {

    final trapezoid trapezoidActivity;

    TrapezoidAdListener(trapezoid trapezoidActivity) {
        this.trapezoidActivity = trapezoidActivity;
    }

    @Override
    public void onError(Ad ad, AdError error) {}

    @Override
    public void onAdLoaded(Ad ad) {
        NativeBannerAd bannerAd = trapezoidActivity.bannerAd;
        // Reference check: a load event from any ad other than the screen's current banner is
        // dropped.
        if (bannerAd != null && bannerAd == ad) {
            trapezoidActivity.populateAd(bannerAd);
        }
    }

    @Override
    public void onAdClicked(Ad ad) {}

    @Override
    public void onLoggingImpression(Ad ad) {}

    @Override
    public void onMediaDownloaded(Ad ad) {}
}
