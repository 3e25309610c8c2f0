/*
 * Handles native banner ad callbacks for the circular sector screen and acts only on a finished
 * load, passing the ad to populateAdView; clicks, errors, impressions and media downloads do
 * nothing.
 */
package com.ixdetix.calculator.geometry;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeBannerAd;

class CircularSectorAdListener implements NativeAdListener {
    final circular_sector sector;

    CircularSectorAdListener(circular_sector sector) {
        this.sector = sector;
    }

    @Override
    public void onAdClicked(Ad ad) {

    }

    @Override
    public void onAdLoaded(Ad ad) {
        NativeBannerAd bannerAd = this.sector.bannerAd;
        // Comparing by reference means only the ad now stored in bannerAd is populated; a null
        // field or any other ad object ends the call.
        if ((bannerAd == null) || (bannerAd != ad)) {
            return;
        }
        this.sector.populateAdView(bannerAd);
    }

    @Override
    public void onError(Ad ad, AdError error) {

    }

    @Override
    public void onLoggingImpression(Ad ad) {

    }

    @Override
    public void onMediaDownloaded(Ad ad) {

    }
}
