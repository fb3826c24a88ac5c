// Stand-in for Google AdMob (com.google.android.gms:play-services-ads), an ad service not rebuilt here:
// the reward of a watched ad.
package com.google.android.gms.ads.rewarded;

public interface RewardItem {
}
