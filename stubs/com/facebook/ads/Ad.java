// Stand-in for the ad service's SDK (com.facebook.ads): an ad that listeners are told about.
package com.facebook.ads;

public interface Ad {
}
