// Stand-in for the HMS ads SDK's listener of rewarded ads.
package com.huawei.hms.ads.reward;

public interface RewardAdListener {
    void onRewarded(Reward reward);
    void onRewardAdClosed();
    void onRewardAdFailedToLoad(int errorCode);
    void onRewardAdLeftApp();
    void onRewardAdLoaded();
    void onRewardAdOpened();
    void onRewardAdCompleted();
    void onRewardAdStarted();
}
