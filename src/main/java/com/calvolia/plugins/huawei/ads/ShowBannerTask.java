/*
 * Runs on the UI thread, posted by HuaweiAds.showBanner, to place the current banner in the shared
 * bottom container, moving it out of any other parent first. It reports OnBannerOpened, or
 * OnBannerFailed if no banner exists or it is still loading.
 */
package com.calvolia.plugins.huawei.ads;

import android.util.Log;
import android.view.ViewGroup;

import com.unity3d.player.UnityPlayer;

class ShowBannerTask implements Runnable {

    final HuaweiAds ads;

    ShowBannerTask(HuaweiAds ads) {
        this.ads = ads;
    }

    @Override
    public void run() {

        if (ads.bannerView == null || ads.bannerView.isLoading()) {
            Log.e("HuaweiAds", "Banner not loaded");
            UnityPlayer.UnitySendMessage("HuaweiAdsComponent", "OnBannerFailed", "");
            return;
        }

        // Move the banner into the container if it isn't there yet
        if (ads.bannerView.getParent() == null) {
            ads.bannerContainer.addView(ads.bannerView);
        } else if (ads.bannerView.getParent() != ads.bannerContainer) {
            ((ViewGroup) ads.bannerView.getParent()).removeView(ads.bannerView);
            ads.bannerContainer.addView(ads.bannerView);
        }

        // Also sent when the banner was already in the container.
        UnityPlayer.UnitySendMessage("HuaweiAdsComponent", "OnBannerOpened", "");

    }

}
