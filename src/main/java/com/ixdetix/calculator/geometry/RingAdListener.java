/*
 * Relays native banner ad callbacks to the ring screen given to its constructor. Only onAdLoaded
 * acts, calling the screen's showAd when the reported ad is the same object the screen holds; the
 * other callbacks are empty.
 */
package com.ixdetix.calculator.geometry;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAdListener;

class RingAdListener implements NativeAdListener {

    final circular_ring ring;

    RingAdListener (circular_ring ring){
        this.ring = ring;
    }
    @Override
    public void onError(Ad ad, AdError adError) {

    }

    @Override
    public void onAdLoaded(Ad ad) {
        if (ring.nativeBannerAd == null || ring.nativeBannerAd != ad) {
            // Ignore a callback for an ad that is not the current one
            return;
        }

        ring.showAd(ring.nativeBannerAd);
    }

    @Override
    public void onAdClicked(Ad ad) {

    }

    @Override
    public void onLoggingImpression(Ad ad) {

    }

    @Override
    public void onMediaDownloaded(Ad ad) {

    }
}
