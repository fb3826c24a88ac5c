// Stand-in for Google AdMob (com.google.android.gms:play-services-ads), an ad service not rebuilt here:
// why an ad failed to load. The stand-in's ads always load, so none is made.
package com.google.android.gms.ads;

public class LoadAdError extends AdError {

    private LoadAdError() {
    }
}
