package com.ixdetix.calculator.geometry;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAdListener;

/**
 * Ad callbacks for kite. Only onAdLoaded does anything: it passes kite.nativeBannerAd to
 * showNativeAd when that ad is the one that loaded.
 */
class KiteAdListener implements NativeAdListener {

    final kite kiteActivity;

    KiteAdListener(kite kiteActivity) {
        this.kiteActivity = kiteActivity;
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
        if (kiteActivity.nativeBannerAd == null || kiteActivity.nativeBannerAd != ad) {
            return;
        }
        kiteActivity.showNativeAd(kiteActivity.nativeBannerAd);
    }

    @Override
    public void onAdClicked(Ad ad) {

    }

    @Override
    public void onLoggingImpression(Ad ad) {

    }
}
