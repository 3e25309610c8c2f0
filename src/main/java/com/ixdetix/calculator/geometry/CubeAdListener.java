package com.ixdetix.calculator.geometry;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAdListener;

/**
 * Ad callbacks for cube. Only onAdLoaded does anything: it passes cube.bannerAd to populateAd when
 * that ad is the one that loaded.
 */
class CubeAdListener implements NativeAdListener {
    final cube cube;

    CubeAdListener(cube cube) {
        this.cube = cube;
    }

    @Override
    public void onMediaDownloaded(Ad ad) {

    }

    @Override
    public void onError(Ad ad, AdError adError) {

    }

    @Override
    public void onAdLoaded(Ad ad) {
        // Ignore any ad other than the one the activity requested
        if (cube.bannerAd == null || cube.bannerAd != ad) {
            return;
        }

        // Inflate Native Banner Ad into Container
        cube.populateAd(cube.bannerAd);

    }

    @Override
    public void onAdClicked(Ad ad) {

    }

    @Override
    public void onLoggingImpression(Ad ad) {

    }
}
