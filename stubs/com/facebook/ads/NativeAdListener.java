// Stand-in for the ad service's SDK (com.facebook.ads): callbacks of a native banner ad.
package com.facebook.ads;

public interface NativeAdListener extends AdListener {
    void onMediaDownloaded(Ad ad);
}
