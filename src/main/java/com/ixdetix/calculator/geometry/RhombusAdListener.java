/*
 * Passes native banner ad events to a rhombus screen; only onAdLoaded acts, and the other
 * callbacks stay empty.
 */
package com.ixdetix.calculator.geometry;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAdListener;

class RhombusAdListener implements NativeAdListener {

    final rhombus owner;

    RhombusAdListener(rhombus reference) {
        this.owner = reference;
    }

    @Override
    public void onMediaDownloaded(Ad ad) {

    }

    @Override
    public void onError(Ad ad, AdError adError) {

    }

    @Override
    public void onAdLoaded(Ad ad) {
        // Loads for an ad other than the one the screen holds now, or when it holds none, are
        // ignored, so a stale ad is never shown.
        if (owner.nativeBannerAd == null || owner.nativeBannerAd != ad) {
            return;
        }
        owner.showNativeAd(owner.nativeBannerAd);
    }

    @Override
    public void onAdClicked(Ad ad) {

    }

    @Override
    public void onLoggingImpression(Ad ad) {

    }
}
