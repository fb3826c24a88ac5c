// Stand-in for Google AdMob (com.google.android.gms:play-services-ads), an ad service not rebuilt here.
package com.google.android.gms.ads.initialization;

public interface OnInitializationCompleteListener {

    void onInitializationComplete(InitializationStatus status);
}
