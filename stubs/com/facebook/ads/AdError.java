// Stand-in for the ad service's SDK (com.facebook.ads): the stand-in never fails, so no error is made.
package com.facebook.ads;

public class AdError {
}
