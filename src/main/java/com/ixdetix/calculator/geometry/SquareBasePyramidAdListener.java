/*
 * Listens for native ad events for the square_base_pyramid screen; only onAdLoaded acts, passing
 * the screen's own nativeBannerAd to showAd, and every other callback is empty.
 */
package com.ixdetix.calculator.geometry;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAdListener;

class SquareBasePyramidAdListener implements NativeAdListener {
    final square_base_pyramid pyramid;

    SquareBasePyramidAdListener(square_base_pyramid square_base_pyramid) {
        this.pyramid = square_base_pyramid;
    }

    @Override
    public void onMediaDownloaded(Ad ad) {

    }

    /**
     * A failed load is dropped here, so the screen shows no ad and nothing is retried.
     */
    @Override
    public void onError(Ad ad, AdError adError) {

    }

    @Override
    public void onAdLoaded(Ad ad) {
        // Ignore any ad other than the one the activity requested
        if (pyramid.nativeBannerAd == null || pyramid.nativeBannerAd != ad) {
            return;
        }

        // Inflate Native Banner Ad into Container
        pyramid.showAd(pyramid.nativeBannerAd);

    }

    @Override
    public void onAdClicked(Ad ad) {

    }

    @Override
    public void onLoggingImpression(Ad ad) {

    }
}
