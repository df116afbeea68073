// Stand-in for the HMS ads SDK's rewarded ad: a load completes on the main looper unless destroyed; other callbacks are the caller's to play.
package com.huawei.hms.ads.reward;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.huawei.hms.ads.AdParam;

public class RewardAd {

    /** The ad created last, so a test or an example can play the SDK's callbacks on its listener. */
    public static RewardAd latest;

    private String adId;
    private RewardAdListener listener;
    private boolean loaded;
    private boolean destroyed;

    public static RewardAd createRewardAdInstance(Context context) {
        latest = new RewardAd();
        return latest;
    }

    public void setRewardAdListener(RewardAdListener listener) {
        this.listener = listener;
    }

    public RewardAdListener getRewardAdListener() {
        return listener;
    }

    public String getAdId() {
        return adId;
    }

    /**
     * Always succeeds here unless destroyed; the SDK can call onRewardAdFailedToLoad instead.
     */
    public void loadAd(String adId, AdParam param) {
        this.adId = adId;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (!destroyed) {
                loaded = true;
                listener.onRewardAdLoaded();
            }
        });
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void show() {
    }

    public void destroy(Context context) {
        destroyed = true;
        loaded = false;
    }
}
