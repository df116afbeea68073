/*
 * Connects a Unity game to the HMS ads SDK for interstitial, rewarded video and banner ads, and
 * reports results back through UnitySendMessage to the HuaweiAdsComponent game object. One shared
 * instance holds the ad unit IDs, the test-mode flag and the current ad objects. initialize must
 * run first, because it stores the IDs, calls HwAds.init and attaches the banner container, and
 * each load call must come before its show call. Each load replaces the earlier ad and attaches a
 * listener that forwards SDK callbacks to Unity. Banner view changes are posted to the UI thread,
 * partly through ShowBannerTask and ReleaseBannerTask, which read the package-visible bannerView
 * and bannerContainer fields.
 */
package com.calvolia.plugins.huawei.ads;

import android.util.Log;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.huawei.hms.ads.AdListener;
import com.huawei.hms.ads.AdParam;
import com.huawei.hms.ads.BannerAdSize;
import com.huawei.hms.ads.HwAds;
import com.huawei.hms.ads.InterstitialAd;
import com.huawei.hms.ads.RequestOptions;
import com.huawei.hms.ads.banner.BannerView;
import com.huawei.hms.ads.reward.Reward;
import com.huawei.hms.ads.reward.RewardAd;
import com.huawei.hms.ads.reward.RewardAdListener;
import com.unity3d.player.UnityPlayer;

public class HuaweiAds {

    private static HuaweiAds mInstance;

    /**
     * Synchronized so that two threads calling at the same moment cannot each create an instance.
     * Every wrapper call works on this single object's state.
     */
    public static synchronized HuaweiAds getInstance() {
        if(mInstance == null) {
            mInstance = new HuaweiAds();
        }
        return mInstance;
    }

    /**
     * These ad unit IDs replace the configured ones while testMode is true, so loads in test mode
     * need no configured ID.
     */
    private static final String TEST_ID_INTERSTITIAL = "teste9ih9j0rc3";
    private static final String TEST_ID_BANNER = "testw6vs28auh3";
    private static final String TEST_ID_REWARDED_VIDEO = "testx9dtjwj8hp";

    private static final String TAG = "HuaweiAds";
    /**
     * This is the Unity game object that receives every message. ShowBannerTask repeats this
     * literal and two of the method names below, so a rename must change both files.
     */
    private static final String UNITY_GAME_OBJECT = "HuaweiAdsComponent";
    
    /**
     * These are method names called on that object. Load results come from the listeners, and
     * "Opened" comes from the show methods. The "Failed" messages, sent with an empty argument,
     * mean a call's precondition was not met. The "LoadFailed" messages carry the SDK error code.
     */
    private static final String UNITY_ON_INTERSTITIAL_LOAD_SUCCEEDED = "OnInterstitialLoadSucceeded";
    private static final String UNITY_ON_INTERSTITIAL_LOAD_FAILED = "OnInterstitialLoadFailed";
    private static final String UNITY_ON_INTERSTITIAL_FAILED = "OnInterstitialFailed";
    private static final String UNITY_ON_INTERSTITIAL_OPENED = "OnInterstitialOpened";
    private static final String UNITY_ON_INTERSTITIAL_CLOSED = "OnInterstitialClosed";
    private static final String UNITY_ON_INTERSTITIAL_CLICKED = "OnInterstitialClicked";
    
    private static final String UNITY_ON_VIDEO_LOAD_SUCCEEDED = "OnVideoLoadSucceeded";
    private static final String UNITY_ON_VIDEO_LOAD_FAILED = "OnVideoLoadFailed";
    private static final String UNITY_ON_VIDEO_FAILED = "OnVideoFailed";
    private static final String UNITY_ON_VIDEO_REWARDED = "OnVideoRewarded";
    private static final String UNITY_ON_VIDEO_CANCELLED = "OnVideoCancelled";
    private static final String UNITY_ON_VIDEO_FINISHED = "OnVideoFinished";
    private static final String UNITY_ON_VIDEO_OPENED = "OnVideoOpened";
    private static final String UNITY_ON_VIDEO_CLOSED = "OnVideoClosed";
    private static final String UNITY_ON_VIDEO_CLICKED = "OnVideoClicked";

    private static final String UNITY_ON_BANNER_LOAD_SUCCEEDED = "OnBannerLoadSucceeded";
    private static final String UNITY_ON_BANNER_LOAD_FAILED = "OnBannerLoadFailed";
    private static final String UNITY_ON_BANNER_FAILED = "OnBannerFailed";
    private static final String UNITY_ON_BANNER_OPENED = "OnBannerOpened";
    private static final String UNITY_ON_BANNER_CLOSED = "OnBannerClosed";
    private static final String UNITY_ON_BANNER_CLICKED = "OnBannerClicked";

    /**
     * Defaults to false. It is read only when a load starts, so changing it affects later loads
     * and not ads already requested.
     */
    private boolean testMode;
    
    /**
     * These stay null until initialize stores them. Outside test mode, a null or empty ID makes
     * the matching load report failure without contacting the SDK.
     */
    private String interstitialId;
    private String rewardedVideoId;
    private String bannerId;
    
    private InterstitialAd interstitialAd;
    /**
     * Package-private because ShowBannerTask and ReleaseBannerTask read it while running on the UI
     * thread.
     */
    BannerView bannerView;
    private RewardAd rewardedVideoAd;
    /**
     * A full-screen layout created once by initialize. A banner counts as shown only while it is a
     * child of this container.
     */
    RelativeLayout bannerContainer;

    /**
     * Set by the show methods. Cleared by close or failure callbacks and when a new interstitial
     * or rewarded video load starts.
     */
    private boolean interstitialAdShown;
    private boolean rewardedVideoAdShown;

    // Wrapper interface -----------------------------------------------------------------------------------------------
    public void initialize(String interstitialId, String rewardedVideoId, String bannerId) {

        Log.i(TAG, "initialize");

        this.interstitialId = interstitialId;
        this.rewardedVideoId = rewardedVideoId;
        this.bannerId = bannerId;

        // The SDK is initialised with the Unity activity before any ad object is created.
        HwAds.init(UnityPlayer.currentActivity);

        // The container is built on the calling thread but attached through runOnUiThread, because
        // Android allows view hierarchy changes only on the UI thread.
        bannerContainer = new RelativeLayout(UnityPlayer.currentActivity);
        // Bottom gravity together with the full-screen size below pins any added banner to the
        // bottom edge across the full width.
        bannerContainer.setGravity(Gravity.BOTTOM | Gravity.FILL_HORIZONTAL);
        
        UnityPlayer.currentActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                UnityPlayer.currentActivity.addContentView(bannerContainer, new FrameLayout.LayoutParams(
                        FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
            }
        });

    }

    public void loadInterstitial() {
        
        Log.i(TAG, "loadInterstitial");

        // The ID check is skipped in test mode because the test ID is used instead. The failure
        // goes to OnInterstitialFailed with an empty argument, which is separate from
        // OnInterstitialLoadFailed and its error code.
        if(!testMode && (interstitialId == null || interstitialId.isEmpty())) {
            Log.e(TAG, "Interstitial ID not set");
            UnityPlayer.UnitySendMessage(UNITY_GAME_OBJECT, UNITY_ON_INTERSTITIAL_FAILED, "");
            return;
        }

        // Dropping the old reference also clears the shown flag, so the new ad starts out unshown.
        if(interstitialAd != null) {
            interstitialAdShown = false;
            interstitialAd = null;
        }

        // A fresh InterstitialAd is created for each load. The listener is attached before loadAd
        // so that the load result reaches Unity.
        interstitialAd = new InterstitialAd(UnityPlayer.currentActivity);
        interstitialAd.setAdId(testMode ? TEST_ID_INTERSTITIAL : interstitialId);
        interstitialAd.setAdListener(new InterstitialListener());
        AdParam param = new AdParam.Builder().build();
        interstitialAd.loadAd(param);
        
    }

    public boolean isInterstitialLoaded() {
        // False before any load, while a request is still in flight, and after a failed request.
        return interstitialAd != null && interstitialAd.isLoaded();
    }

    public boolean isInterstitialLoading() {
        return interstitialAd != null && interstitialAd.isLoading();
    }

    public void showInterstitial() {

        Log.i(TAG, "showInterstitial");

        // Showing without a loaded ad reports OnInterstitialFailed instead of calling the SDK.
        if(interstitialAd == null || !interstitialAd.isLoaded()) {
            Log.e(TAG, "Interstitial ad not loaded");
            UnityPlayer.UnitySendMessage(UNITY_GAME_OBJECT, UNITY_ON_INTERSTITIAL_FAILED, "");
            return;
        }
        // OnInterstitialOpened is sent right after show() returns rather than from the listener's
        // onAdOpened, which only logs. Unity therefore gets one opened message per successful show
        // call.
        interstitialAd.show();
        interstitialAdShown = true;
        UnityPlayer.UnitySendMessage(UNITY_GAME_OBJECT, UNITY_ON_INTERSTITIAL_OPENED, "");
    }

    public boolean isInterstitialShown() {
        return interstitialAdShown;
    }

    public void loadRewardedVideo() {

        Log.i(TAG, "loadRewardedVideo");

        // Same precondition as the interstitial: outside test mode a missing ID reports
        // OnVideoFailed and stops.
        if(!testMode && (rewardedVideoId == null || rewardedVideoId.isEmpty())) {
            Log.e(TAG, "Rewarded video ID not set");
            UnityPlayer.UnitySendMessage(UNITY_GAME_OBJECT, UNITY_ON_VIDEO_FAILED, "");
            return;
        }

        // Releases any previous rewarded ad and clears the shown flag before the replacement is
        // created.
        destroyRewardedVideo();
        rewardedVideoAd = RewardAd.createRewardAdInstance(UnityPlayer.currentActivity);
        rewardedVideoAd.setRewardAdListener(new RewardedVideoListener());
        AdParam param = new AdParam.Builder().build();
        // Unlike the other formats, the rewarded ad receives its ID through loadAd rather than a
        // setter.
        rewardedVideoAd.loadAd(testMode ? TEST_ID_REWARDED_VIDEO : rewardedVideoId, param);

    }

    public boolean isRewardedVideoLoaded() {
        return rewardedVideoAd != null && rewardedVideoAd.isLoaded();
    }

    public void showRewardedVideo() {

        Log.i(TAG, "showRewardedVideo");

        // A null ad here also covers the case after close or load failure, because the listener
        // destroys the ad and nulls the field then.
        if(rewardedVideoAd == null || !rewardedVideoAd.isLoaded()) {
            Log.e(TAG, "Rewarded video not loaded");
            UnityPlayer.UnitySendMessage(UNITY_GAME_OBJECT, UNITY_ON_VIDEO_FAILED, "");
            return;
        }
        rewardedVideoAd.show();
        rewardedVideoAdShown = true;
        // As with interstitials, the opened message is sent here, since onRewardAdOpened only
        // logs.
        UnityPlayer.UnitySendMessage(UNITY_GAME_OBJECT, UNITY_ON_VIDEO_OPENED, "");

    }

    public boolean isRewardedVideoShown() {
        return rewardedVideoAdShown;
    }

    public void loadBanner() {

        Log.i(TAG, "loadBanner");

        // A missing banner ID outside test mode reports OnBannerFailed, not OnBannerLoadFailed.
        if(!testMode && (bannerId == null || bannerId.isEmpty())) {
            Log.e(TAG, "Banner ID not set");
            UnityPlayer.UnitySendMessage(UNITY_GAME_OBJECT, UNITY_ON_BANNER_FAILED, "");
            return;
        }

        // A replaced banner leaves its layout and is released on the UI thread; one never
        // attached has no layout to leave.
        if(bannerView != null) {
            if(bannerView.getParent() != null) {
                UnityPlayer.currentActivity.runOnUiThread(new ReleaseBannerTask(this, bannerView));
            }
            else {
                // A banner that was never shown has no parent, so it is destroyed right away on
                // the calling thread.
                bannerView.destroy();
            }
        }

        // The new banner stays detached until showBanner adds it to bannerContainer.
        bannerView = new BannerView(UnityPlayer.currentActivity);
        bannerView.setAdId(testMode ? TEST_ID_BANNER : bannerId);
        bannerView.setBannerAdSize(BannerAdSize.BANNER_SIZE_SMART);
        bannerView.setAdListener(new BannerListener());
        AdParam param = new AdParam.Builder().build();
        bannerView.loadAd(param);

    }

    public boolean isBannerLoaded() {

        // Checks only that a banner exists and has no request in flight. Whether the request
        // succeeded is reported separately through OnBannerLoadSucceeded or OnBannerLoadFailed.
        return bannerView != null && !bannerView.isLoading();

    }

    public boolean isBannerShown() {

        // Becomes false after hideBanner removes the view, and also while a new banner awaits
        // showBanner.
        return bannerView != null && bannerView.getParent() == bannerContainer;
        
    }

    public void showBanner() {

        Log.i(TAG, "showBanner");
        // ShowBannerTask runs later on the UI thread, so OnBannerOpened or OnBannerFailed arrives
        // after this method has returned.
        UnityPlayer.currentActivity.runOnUiThread(new ShowBannerTask(this));

    }

    public void hideBanner() {

        Log.i(TAG, "hideBanner");
        UnityPlayer.currentActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // bannerView is read when the task runs, not when it is posted. The banner is only
                // detached, not destroyed, so showBanner can show it again without reloading.
                if(bannerView != null) {
                    bannerContainer.removeView(bannerView);
                }
            }
        });

    }

    public void setTestMode(boolean testMode) {
        Log.i(TAG, "setTestMode");
        // Takes effect at the next load call, because the ID choice is made inside each load
        // method.
        this.testMode = testMode;
    }

    public void setConsent(boolean consent) {

        Log.i(TAG, "setConsent");
        // Get the existing RequestOptions object.
        RequestOptions requestOptions = HwAds.getRequestOptions();
        // Create a RequestOptions.Builder object based on the existing RequestOptions object.
        RequestOptions.Builder builder = requestOptions.toBuilder();
        // Without consent, only non-personalized ads are requested.
        builder.setNonPersonalizedAd(consent ? 0 : 1);
        //Rebuild a RequestOptions from the updated Builder object and use it as the global settings.
        HwAds.setRequestOptions(builder.build());

    }

    // Private methods -------------------------------------------------------------------------------------------------
    private void destroyRewardedVideo() {
        // Passes the activity to destroy and nulls the field, so isRewardedVideoLoaded returns
        // false until the next load. The shown flag is cleared even when there was no ad.
        if(rewardedVideoAd != null) {
            rewardedVideoAd.destroy(UnityPlayer.currentActivity);
            rewardedVideoAd = null;
        }
        rewardedVideoAdShown = false;
    }

    // Ad listeners ----------------------------------------------------------------------------------------------------
    private class InterstitialListener extends AdListener {

        @Override
        public void onAdClosed() {
            Log.i(TAG, "InterstitialListener::onAdClosed");
            // Sends closed first, then clears the flag, so isInterstitialShown still returns true
            // if it is queried during the Unity message.
            UnityPlayer.UnitySendMessage(UNITY_GAME_OBJECT, UNITY_ON_INTERSTITIAL_CLOSED, "");
            interstitialAdShown = false;
        }

        @Override
        public void onAdFailed(int errorCode) {
            Log.i(TAG, "InterstitialListener::onAdFailed errorCode: " + errorCode);
            // The error code is sent as its decimal string. For example, code 3 reaches Unity as
            // "3".
            UnityPlayer.UnitySendMessage(UNITY_GAME_OBJECT, UNITY_ON_INTERSTITIAL_LOAD_FAILED, String.valueOf(errorCode));
            interstitialAdShown = false;
        }

        @Override
        public void onAdLeave() {
            Log.i(TAG, "InterstitialListener::onAdLeave");
        }

        @Override
        public void onAdOpened() {
            // Only logs, because showInterstitial has already sent OnInterstitialOpened.
            Log.i(TAG, "InterstitialListener::onAdOpened");
        }

        @Override
        public void onAdLoaded() {
            Log.i(TAG, "InterstitialListener::onAdLoaded");
            UnityPlayer.UnitySendMessage(UNITY_GAME_OBJECT, UNITY_ON_INTERSTITIAL_LOAD_SUCCEEDED, "");
        }

        @Override
        public void onAdClicked() {
            Log.i(TAG, "InterstitialListener::onAdClicked");
            UnityPlayer.UnitySendMessage(UNITY_GAME_OBJECT, UNITY_ON_INTERSTITIAL_CLICKED, "");
        }

        @Override
        public void onAdImpression() {
            Log.i(TAG, "InterstitialListener::onAdImpression");
        }

    }

    /**
     * A new listener is made per load, so wasRewarded starts false for each rewarded ad.
     */
    private class RewardedVideoListener implements RewardAdListener {

        private boolean wasRewarded;

        @Override
        public void onRewarded(Reward reward) {
            Log.i(TAG, "RewardedVideoListener::onRewarded");
            // The Reward contents are ignored. Only the fact that a reward was granted is kept, to
            // be reported on close.
            wasRewarded = true;
        }

        @Override
        public void onRewardAdClosed() {
            Log.i(TAG, "RewardedVideoListener::onRewardAdClosed");
            // Order on close: OnVideoClosed, then exactly one of OnVideoRewarded or
            // OnVideoCancelled, then the ad is destroyed. Another video needs a new load.
            UnityPlayer.UnitySendMessage(UNITY_GAME_OBJECT, UNITY_ON_VIDEO_CLOSED, "");
            if(wasRewarded) {
                UnityPlayer.UnitySendMessage(UNITY_GAME_OBJECT, UNITY_ON_VIDEO_REWARDED, "");
            }
            else {
                UnityPlayer.UnitySendMessage(UNITY_GAME_OBJECT, UNITY_ON_VIDEO_CANCELLED, "");
            }
            destroyRewardedVideo();
        }

        @Override
        public void onRewardAdFailedToLoad(int errorCode) {
            Log.i(TAG, "RewardedVideoListener::onRewardAdFailedToLoad errorCode: " + errorCode);
            UnityPlayer.UnitySendMessage(UNITY_GAME_OBJECT, UNITY_ON_VIDEO_LOAD_FAILED, String.valueOf(errorCode));
            // Sends OnVideoLoadFailed with the error code, then destroys the ad so that
            // isRewardedVideoLoaded returns false.
            destroyRewardedVideo();
        }

        @Override
        public void onRewardAdLeftApp() {
            Log.i(TAG, "RewardedVideoListener::onRewardAdLeftApp");
            // Leaving the app is reported to Unity as a click.
            UnityPlayer.UnitySendMessage(UNITY_GAME_OBJECT, UNITY_ON_VIDEO_CLICKED, "");
        }

        @Override
        public void onRewardAdLoaded() {
            Log.i(TAG, "RewardedVideoListener::onRewardAdLoaded");
            UnityPlayer.UnitySendMessage(UNITY_GAME_OBJECT, UNITY_ON_VIDEO_LOAD_SUCCEEDED, "");
        }

        @Override
        public void onRewardAdOpened() {
            Log.i(TAG, "RewardedVideoListener::onRewardAdOpened");
        }

        @Override
        public void onRewardAdCompleted() {
            Log.i(TAG, "RewardedVideoListener::onRewardAdCompleted");
            // OnVideoFinished is independent of the reward. The rewarded-or-cancelled outcome is
            // sent only on close.
            UnityPlayer.UnitySendMessage(UNITY_GAME_OBJECT, UNITY_ON_VIDEO_FINISHED, "");
        }

        @Override
        public void onRewardAdStarted() {
            Log.i(TAG, "RewardedVideoListener::onRewardAdStarted");
        }

    }

    private class BannerListener extends AdListener  {

        @Override
        public void onAdClosed() {
            Log.i(TAG, "BannerListener::onAdClosed");
            UnityPlayer.UnitySendMessage(UNITY_GAME_OBJECT, UNITY_ON_BANNER_CLOSED, "");
            // Closing the banner also detaches it from the container through hideBanner's
            // UI-thread task.
            hideBanner();
        }

        @Override
        public void onAdFailed(int errorCode) {
            Log.i(TAG, "BannerListener::onAdFailed errorCode: " + errorCode);
            UnityPlayer.UnitySendMessage(UNITY_GAME_OBJECT, UNITY_ON_BANNER_LOAD_FAILED, String.valueOf(errorCode));
        }

        @Override
        public void onAdLeave() {
            Log.i(TAG, "BannerListener::onAdLeave");
        }

        @Override
        public void onAdOpened() {
            Log.i(TAG, "BannerListener::onAdOpened");
        }

        @Override
        public void onAdLoaded() {
            Log.i(TAG, "BannerListener::onAdLoaded");
            // Means only that the request finished. The banner stays invisible until showBanner
            // attaches it.
            UnityPlayer.UnitySendMessage(UNITY_GAME_OBJECT, UNITY_ON_BANNER_LOAD_SUCCEEDED, "");
        }

        @Override
        public void onAdClicked() {
            Log.i(TAG, "BannerListener::onAdClicked");
            UnityPlayer.UnitySendMessage(UNITY_GAME_OBJECT, UNITY_ON_BANNER_CLICKED, "");
        }

        @Override
        public void onAdImpression() {
            Log.i(TAG, "BannerListener::onAdImpression");
        }

    }

}
