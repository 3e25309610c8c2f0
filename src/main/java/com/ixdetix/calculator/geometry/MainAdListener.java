/*
 * Passes native banner ad callbacks to MainActivity; only a successful load is acted on, and the
 * other four callbacks do nothing.
 */
package com.ixdetix.calculator.geometry;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeBannerAd;

class MainAdListener implements NativeAdListener {
    final MainActivity activity;

    MainAdListener(MainActivity activity) {
        this.activity = activity;
    }

    public void onAdClicked(Ad ad) {
    }

    public void onAdLoaded(Ad ad) {
        NativeBannerAd bannerAd = this.activity.nativeBannerAd;
        // Only the ad the activity currently holds is shown; a load event for any other ad object
        // is ignored.
        if (bannerAd != null && bannerAd == ad) {
            this.activity.showNativeBannerAd(bannerAd);
        }

    }

    public void onError(Ad ad, AdError adError) {
    }

    public void onLoggingImpression(Ad ad) {
    }

    public void onMediaDownloaded(Ad ad) {
    }
}
