// Stand-in for the ad service's SDK (com.facebook.ads), which is not rebuilt: no network, placeholder ads.
package com.facebook.ads;

import android.content.Context;

public class AudienceNetworkAds {
    public static void initialize(Context context) {
    }
}
