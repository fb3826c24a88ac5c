// Stand-in for Google AdMob (com.google.android.gms:play-services-ads), an ad service not rebuilt here:
// why an ad failed. The stand-in's ads never fail, so none is made.
package com.google.android.gms.ads;

public class AdError {

    AdError() {
    }
}
