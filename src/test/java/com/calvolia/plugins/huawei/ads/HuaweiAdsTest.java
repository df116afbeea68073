/*
 * Robolectric tests for the HuaweiAds plugin. Each test drives loads and shows, then plays the
 * SDK's part by calling the listeners of the latest InterstitialAd, RewardAd or BannerView. It
 * checks the messages recorded in UnityPlayer.messages along with the loaded and shown flags. Load
 * answers arrive only when the main looper runs its queued work, so idle() marks the point where a
 * pending load becomes finished. The helpers look only at the tail of the recorded messages.
 */
package com.calvolia.plugins.huawei.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.ViewGroup;

import com.huawei.hms.ads.HwAds;
import com.huawei.hms.ads.InterstitialAd;
import com.huawei.hms.ads.banner.BannerView;
import com.huawei.hms.ads.reward.Reward;
import com.huawei.hms.ads.reward.RewardAd;
import com.unity3d.player.UnityPlayer;

import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HuaweiAdsTest {

    private Activity activity;
    private HuaweiAds ads;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Set before initialize, which adds the banner container to this activity's content view
        // (checked in the first test).
        UnityPlayer.currentActivity = activity;
        // The message list is static and keeps growing across tests, so it is emptied first.
        UnityPlayer.messages.clear();
        ads = HuaweiAds.getInstance();
        // Resets test mode and drops any banner view an earlier test left on the instance from
        // getInstance.
        ads.setTestMode(false);
        ads.bannerView = null;
        ads.initialize("inter-1", "video-1", "banner-1");
    }

    /**
     * Runs every task queued on the main looper; this is where the loads get their answers.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Throws IndexOutOfBoundsException when no message has been sent yet.
     */
    private static String last() {
        return UnityPlayer.messages.get(UnityPlayer.messages.size() - 1);
    }

    /**
     * Compares only the last expected.length messages, in order, and ignores earlier ones. If
     * fewer messages were sent than expected, subList throws.
     */
    private static void assertMessages(String... expected) {
        List<String> sent = UnityPlayer.messages;
        assertEquals(Arrays.asList(expected), sent.subList(sent.size() - expected.length, sent.size()));
    }

    @Test
    public void initializeStartsSdkAndAddsBannerContainer() {
        assertTrue(HwAds.isInitialized());
        ViewGroup content = activity.findViewById(android.R.id.content);
        assertSame(content, ads.bannerContainer.getParent());
    }

    @Test
    public void interstitialLoadsShowsAndCloses() {
        ads.loadInterstitial();
        // The load has not been answered yet: nothing counts as loaded until idle() runs.
        assertFalse(ads.isInterstitialLoaded());
        idle();
        assertEquals("HuaweiAdsComponent.OnInterstitialLoadSucceeded()", last());
        assertTrue(ads.isInterstitialLoaded());
        assertEquals("inter-1", InterstitialAd.latest.getAdId());

        ads.showInterstitial();
        assertEquals("HuaweiAdsComponent.OnInterstitialOpened()", last());
        assertTrue(ads.isInterstitialShown());

        InterstitialAd.latest.getAdListener().onAdClosed();
        assertEquals("HuaweiAdsComponent.OnInterstitialClosed()", last());
        assertFalse(ads.isInterstitialShown());
    }

    @Test
    public void interstitialErrorPaths() {
        ads.loadInterstitial();
        // Showing while the load is still pending fails at once.
        ads.showInterstitial();
        assertMessages("HuaweiAdsComponent.OnInterstitialFailed()");
        // The SDK's error code, here 3, is carried into the message.
        InterstitialAd.latest.getAdListener().onAdFailed(3);
        assertMessages("HuaweiAdsComponent.OnInterstitialLoadFailed(3)");
        assertFalse(ads.isInterstitialShown());

        // A null interstitial id makes the next load fail at once, with no idle() needed.
        ads.initialize(null, "", "");
        ads.loadInterstitial();
        assertMessages("HuaweiAdsComponent.OnInterstitialFailed()");
    }

    @Test
    public void rewardedVideoRewardsOnlyAfterReward() {
        ads.loadRewardedVideo();
        idle();
        assertEquals("HuaweiAdsComponent.OnVideoLoadSucceeded()", last());
        ads.showRewardedVideo();
        assertEquals("HuaweiAdsComponent.OnVideoOpened()", last());
        assertTrue(ads.isRewardedVideoShown());
        RewardAd.latest.getRewardAdListener().onRewarded(new Reward());
        RewardAd.latest.getRewardAdListener().onRewardAdClosed();
        // The reward comes before the close, yet OnVideoClosed is recorded first and
        // OnVideoRewarded last.
        assertMessages("HuaweiAdsComponent.OnVideoClosed()", "HuaweiAdsComponent.OnVideoRewarded()");
        // Closing uses up the loaded video.
        assertFalse(ads.isRewardedVideoLoaded());
        assertFalse(ads.isRewardedVideoShown());

        ads.loadRewardedVideo();
        idle();
        ads.showRewardedVideo();
        RewardAd.latest.getRewardAdListener().onRewardAdClosed();
        // A close with no onRewarded before it reports a cancel instead of a reward.
        assertMessages("HuaweiAdsComponent.OnVideoClosed()", "HuaweiAdsComponent.OnVideoCancelled()");
        // Nothing is loaded after the close, so showing again fails.
        ads.showRewardedVideo();
        assertMessages("HuaweiAdsComponent.OnVideoFailed()");
    }

    @Test
    public void rewardedVideoLoadFailureReportsCode() {
        ads.loadRewardedVideo();
        RewardAd.latest.getRewardAdListener().onRewardAdFailedToLoad(5);
        // idle() runs before the check, so a message posted to the main looper is counted.
        idle();
        assertEquals("HuaweiAdsComponent.OnVideoLoadFailed(5)", last());
        assertFalse(ads.isRewardedVideoLoaded());
    }

    @Test
    public void bannerLoadsShowsHidesAndIsReplaced() {
        ads.loadBanner();
        assertFalse(ads.isBannerLoaded());
        idle();
        assertEquals("HuaweiAdsComponent.OnBannerLoadSucceeded()", last());
        assertTrue(ads.isBannerLoaded());

        ads.showBanner();
        BannerView first = ads.bannerView;
        // Showing attaches the banner view to the plugin's container.
        assertSame(ads.bannerContainer, first.getParent());
        assertEquals("HuaweiAdsComponent.OnBannerOpened()", last());
        assertTrue(ads.isBannerShown());

        ads.hideBanner();
        // Hiding detaches the view, but it is not destroyed here.
        assertNull(first.getParent());
        assertFalse(ads.isBannerShown());

        ads.showBanner();
        // Loading while a banner is shown replaces it. After idle() the old view is destroyed and
        // detached, and the new view is not added, so the container holds 0 children.
        ads.loadBanner();
        idle();
        assertTrue(first.isDestroyed());
        assertNull(first.getParent());
        assertEquals("banner-1", ads.bannerView.getAdId());
        assertFalse(ads.bannerView == first);
        assertEquals(0, ads.bannerContainer.getChildCount());
    }

    @Test
    public void replacedBannerHiddenBeforeItsRemovalRunsIsStillReleased() {
        ads.loadBanner();
        idle();
        ads.showBanner();
        BannerView first = ads.bannerView;
        // The step loadBanner posts from Unity's thread while the banner is shown; the UI thread hides it first.
        Runnable removal = new ReleaseBannerTask(ads, first);
        ads.hideBanner();

        // The release runs after the hide has already detached the view, and it must still destroy
        // it.
        removal.run();

        assertTrue(first.isDestroyed());
        assertNull(first.getParent());
    }

    @Test
    public void bannerErrorPathsAndSdkClose() {
        // With no banner loaded, showing fails.
        ads.showBanner();
        assertMessages("HuaweiAdsComponent.OnBannerFailed()");

        ads.loadBanner();
        idle();
        ads.showBanner();
        // A close coming from the SDK side marks the banner as not shown.
        ads.bannerView.getAdListener().onAdClosed();
        assertMessages("HuaweiAdsComponent.OnBannerOpened()", "HuaweiAdsComponent.OnBannerClosed()");
        assertFalse(ads.isBannerShown());

        // A null banner id makes loadBanner fail at once.
        ads.initialize("", "", null);
        ads.loadBanner();
        assertMessages("HuaweiAdsComponent.OnBannerFailed()");
    }

    @Test
    public void testModeUsesTestIds() {
        // Every id is null, but test mode makes the loads use fixed test ids, so all three still
        // succeed.
        ads.initialize(null, null, null);
        ads.setTestMode(true);
        ads.loadInterstitial();
        ads.loadRewardedVideo();
        ads.loadBanner();
        idle();
        assertMessages("HuaweiAdsComponent.OnInterstitialLoadSucceeded()",
                "HuaweiAdsComponent.OnVideoLoadSucceeded()", "HuaweiAdsComponent.OnBannerLoadSucceeded()");
        assertEquals("teste9ih9j0rc3", InterstitialAd.latest.getAdId());
        assertEquals("testx9dtjwj8hp", RewardAd.latest.getAdId());
        assertEquals("testw6vs28auh3", ads.bannerView.getAdId());
    }

    @Test
    public void consentSetsPersonalization() {
        ads.setConsent(false);
        // Declining consent sets the non-personalized option to 1; granting it sets 0.
        assertEquals(Integer.valueOf(1), HwAds.getRequestOptions().getNonPersonalizedAd());
        ads.setConsent(true);
        assertEquals(Integer.valueOf(0), HwAds.getRequestOptions().getNonPersonalizedAd());
    }
}
