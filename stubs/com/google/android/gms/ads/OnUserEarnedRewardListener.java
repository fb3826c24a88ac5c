// Stand-in for Google AdMob (com.google.android.gms:play-services-ads), an ad service not rebuilt here:
// told when the user has earned an ad's reward.
package com.google.android.gms.ads;

import com.google.android.gms.ads.rewarded.RewardItem;

public interface OnUserEarnedRewardListener {

    void onUserEarnedReward(RewardItem rewardItem);
}
