// Stand-in for the ad service's SDK (com.facebook.ads): a full-screen ad that "loads" at once, with
// no network, and shows as a plain placeholder dialog.
package com.facebook.ads;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class InterstitialAd implements Ad {
    private final Context context;
    private final String placement;
    private InterstitialAdListener listener;
    private boolean loaded;

    public InterstitialAd(Context context, String placement) {
        this.context = context;
        this.placement = placement;
    }

    public void setAdListener(InterstitialAdListener listener) {
        this.listener = listener;
    }

    // Reports the load on the main thread, to the listener set at that time.
    public void loadAd() {
        new Handler(Looper.getMainLooper()).post(() -> {
            loaded = true;
            if (listener != null) {
                listener.onAdLoaded(this);
            }
        });
    }

    public boolean isAdLoaded() {
        return loaded;
    }

    // An ad is shown once; closing the placeholder reports the dismissal.
    public boolean show() {
        if (!loaded) {
            return false;
        }
        loaded = false;
        AlertDialog dialog = new AlertDialog.Builder(context)
                .setTitle("Placeholder ad")
                .setMessage(placement)
                .setPositiveButton("Close", null)
                .create();
        dialog.setOnDismissListener(d -> {
            if (listener != null) {
                listener.onInterstitialDismissed(this);
            }
        });
        dialog.show();
        if (listener != null) {
            listener.onInterstitialDisplayed(this);
        }
        return true;
    }

    public void destroy() {
        listener = null;
        loaded = false;
    }
}
