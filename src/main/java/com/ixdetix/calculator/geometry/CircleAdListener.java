/*
 * Hands native banner ad events to a circle screen; only onAdLoaded does anything, and the other
 * four callbacks are empty.
 */
package com.ixdetix.calculator.geometry;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAdListener;

class CircleAdListener implements NativeAdListener {

    final circle owner;

    CircleAdListener(circle reference) {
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
        // A load for any ad other than the one the screen holds now, or when it holds none, is
        // ignored, so a stale ad is never shown.
        if (owner.nativeBannerAd == null || owner.nativeBannerAd != ad) {
            return;
        }
        owner.showAd(owner.nativeBannerAd);
    }

    @Override
    public void onAdClicked(Ad ad) {

    }

    @Override
    public void onLoggingImpression(Ad ad) {

    }
}
