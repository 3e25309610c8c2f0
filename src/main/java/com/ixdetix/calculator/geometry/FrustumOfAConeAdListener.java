package com.ixdetix.calculator.geometry;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAdListener;

/**
 * Ad callbacks for frustum_of_a_cone. Only onAdLoaded does anything: it passes frustum_of_a_cone.nativeBannerAd to
 * showNativeAd when that ad is the one that loaded.
 */
class FrustumOfAConeAdListener implements NativeAdListener {

    final frustum_of_a_cone frustumActivity;

    FrustumOfAConeAdListener(frustum_of_a_cone frustumActivity) {
        this.frustumActivity = frustumActivity;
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
        if (frustumActivity.nativeBannerAd == null || frustumActivity.nativeBannerAd != ad) {
            return;
        }
        frustumActivity.showNativeAd(frustumActivity.nativeBannerAd);
    }

    @Override
    public void onAdClicked(Ad ad) {

    }

    @Override
    public void onLoggingImpression(Ad ad) {

    }
}
