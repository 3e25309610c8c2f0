// Stand-in for the ad service's SDK (com.facebook.ads): a banner that "loads" at once, with no
// network, and carries placeholder texts.
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import java.util.List;

public class NativeBannerAd implements Ad {
    private final String placement;
    private NativeAdListener listener;

    public NativeBannerAd(Context context, String placement) {
        this.placement = placement;
    }

    public void setAdListener(NativeAdListener listener) {
        this.listener = listener;
    }

    // Reports the load on the main thread, to the listener set at that time.
    public void loadAd() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) {
                listener.onAdLoaded(this);
            }
        });
    }

    // Clicks go nowhere: there is no ad service behind the placeholder.
    public void registerViewForInteraction(View view, AdIconView iconView, List<View> clickableViews) {
    }

    public void unregisterView() {
    }

    public void destroy() {
        listener = null;
    }

    public String getAdvertiserName() {
        return "Placeholder ad (" + placement + ")";
    }

    public String getAdSocialContext() {
        return "No ad service in this build";
    }

    public String getSponsoredTranslation() {
        return "Sponsored";
    }

    public String getAdCallToAction() {
        return "Open";
    }

    public boolean hasCallToAction() {
        return true;
    }
}
