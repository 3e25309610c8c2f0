/*
 * Handles taps on the main list: it stores the tapped position and counts taps. On every second
 * tap it shows a loaded interstitial instead of navigating, or opens the chosen screen when no ad
 * is ready; odd taps open it at once.
 */
package com.ixdetix.calculator.geometry;

import android.util.Log;
import android.view.View;
import android.widget.AdapterView;

class MainActivityItemClickListener implements AdapterView.OnItemClickListener {

    final MainActivity activity;

    MainActivityItemClickListener(MainActivity reference) {
        this.activity = reference;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
        activity.selectedIndex = position;

        activity.tapCount++;
        // Even counts (2, 4, 6 …) take the ad path; while paused, such a tap opens nothing at all.
        if ((activity.tapCount % 2) == 0) {
            if (activity.paused) {
                return;
            }

            // display the load ad first...
            if (activity.interstitialAd != null && activity.interstitialAd.isAdLoaded()) {
                activity.interstitialAd.show();
                Log.e("no","efge");
                return;
            } else {
                Log.e("yes","efge");
                activity.openSelectedActivity();
                return;
            }


        }

        activity.openSelectedActivity();

    }
}
