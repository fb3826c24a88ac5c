// Stand-in for Unity Ads (com.unity3d.ads:unity-ads), an ad service not rebuilt here.
package com.unity3d.ads;

public interface IUnityAdsInitializationListener {

    void onInitializationComplete();

    void onInitializationFailed(UnityAds.UnityAdsInitializationError error, String message);
}
