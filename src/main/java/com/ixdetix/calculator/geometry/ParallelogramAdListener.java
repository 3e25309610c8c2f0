/*
 * Passes native ad callbacks on to the paralleogram activity. Only a finished load has any effect;
 * errors, media downloads, clicks and impressions are ignored.
 */
package com.ixdetix.calculator.geometry;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAdListener;

class ParallelogramAdListener implements NativeAdListener {
    final paralleogram activity;

    ParallelogramAdListener(paralleogram activity) {
        this.activity = activity;
    }

    @Override
    public void onError(Ad ad, AdError adError) {
    }

    @Override
    public void onAdLoaded(Ad ad) {
        // The identity check skips a callback for any ad other than the banner the activity now
        // holds, such as one it has replaced.
        if (this.activity.nativeBannerAd != null && this.activity.nativeBannerAd == ad) {
            this.activity.showNativeAd(this.activity.nativeBannerAd);
        }
    }

    @Override
    public void onMediaDownloaded(Ad ad) {
    }

    @Override
    public void onAdClicked(Ad ad) {
    }

    @Override
    public void onLoggingImpression(Ad ad) {
    }
}
