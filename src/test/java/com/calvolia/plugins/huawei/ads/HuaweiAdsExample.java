package com.calvolia.plugins.huawei.ads;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.huawei.hms.ads.InterstitialAd;
import com.huawei.hms.ads.reward.Reward;
import com.huawei.hms.ads.reward.RewardAd;
import com.unity3d.player.UnityPlayer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Unity's part, played once: each line "Unity <- ..." is a message that reached the Unity scene. */
@RunWith(RobolectricTestRunner.class)
public class HuaweiAdsExample {

    @Test
    public void run() {
        // Set before initialize, which adds the banner container to this activity's content view.
        UnityPlayer.currentActivity = Robolectric.buildActivity(Activity.class).setup().get();
        HuaweiAds ads = HuaweiAds.getInstance();
        ads.initialize("my-interstitial-id", "my-video-id", "my-banner-id");
        // Consent true sets non-personalized ads to 0 in the SDK request options.
        ads.setConsent(true);

        ads.loadInterstitial();
        ads.loadRewardedVideo();
        ads.loadBanner();
        shadowOf(Looper.getMainLooper()).idle(); // the SDK answers the three loads

        ads.showInterstitial();
        InterstitialAd.latest.getAdListener().onAdClosed(); // the player closes the interstitial

        ads.showRewardedVideo();
        RewardAd.latest.getRewardAdListener().onRewarded(new Reward()); // the player watches to the end
        // Closing after onRewarded makes Unity receive OnVideoClosed, then OnVideoRewarded.
        RewardAd.latest.getRewardAdListener().onRewardAdClosed();

        ads.showBanner();
        // Prints true here, then false after hideBanner.
        System.out.println("banner shown: " + ads.isBannerShown());
        ads.hideBanner();
        System.out.println("banner shown after hide: " + ads.isBannerShown());
    }
}
