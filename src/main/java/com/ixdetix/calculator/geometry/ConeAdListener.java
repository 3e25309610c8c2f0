/*
 * Relays native banner ad callbacks to the cone screen given to its constructor. Only a successful
 * load does anything: it hands the screen's current ad to that screen's showAd.
 */
package com.ixdetix.calculator.geometry;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAdListener;

class ConeAdListener implements NativeAdListener {
    /**
     * Shared with the screen, whose nativeBannerAd is read again on every load callback.
     */
    final rigth_circular_cone cone;
    ConeAdListener(rigth_circular_cone cone){
        this.cone = cone;
    }

    @Override
    public void onError(Ad ad, AdError adError) {
    }

    @Override
    public void onAdLoaded(Ad ad) {
        if (cone.nativeBannerAd == null || cone.nativeBannerAd != ad) {
            // Ignore a callback for an ad that is not the current one
            return;
        }
        cone.showAd(cone.nativeBannerAd);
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
