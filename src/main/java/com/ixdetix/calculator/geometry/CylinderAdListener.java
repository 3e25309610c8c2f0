package com.ixdetix.calculator.geometry;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAdListener;

/**
 * Ad callbacks for cylinder. Only onAdLoaded does anything: it passes cylinder.bannerAd to
 * populateAdView when that ad is the one that loaded.
 */
class CylinderAdListener implements NativeAdListener {

    final cylinder cylinderActivity;

    CylinderAdListener(cylinder cylinderActivity) {
        this.cylinderActivity = cylinderActivity;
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
        if (cylinderActivity.bannerAd == null || cylinderActivity.bannerAd != ad) {
            return;
        }
        cylinderActivity.populateAdView(cylinderActivity.bannerAd);
    }

    @Override
    public void onAdClicked(Ad ad) {

    }

    @Override
    public void onLoggingImpression(Ad ad) {

    }
}
