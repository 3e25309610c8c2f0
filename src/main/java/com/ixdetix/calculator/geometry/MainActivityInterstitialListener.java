/*
 * Listens to the main screen's interstitial ad; dismissing the ad opens the item chosen before it,
 * and every other event is ignored.
 */
package com.ixdetix.calculator.geometry;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;

class MainActivityInterstitialListener implements InterstitialAdListener {

    final MainActivity activity;

    MainActivityInterstitialListener(MainActivity reference) {
        this.activity = reference;
    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {

    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
        // The selection stored by the item click is opened only here, so navigation waits until
        // the ad is closed.
        activity.openSelectedActivity();
    }

    @Override
    public void onError(Ad ad, AdError adError) {

    }

    @Override
    public void onAdLoaded(Ad ad) {

    }

    @Override
    public void onAdClicked(Ad ad) {

    }

    @Override
    public void onLoggingImpression(Ad ad) {

    }
}
