package com.calvolia.plugins.huawei.ads;

import android.view.ViewGroup;

import com.huawei.hms.ads.banner.BannerView;

/**
 * Removes a replaced banner from its layout, if it is still in one, and releases it; must run on
 * the UI thread.
 */
class ReleaseBannerTask implements Runnable {

    final HuaweiAds ads;
    final BannerView oldBannerView;

    ReleaseBannerTask(HuaweiAds ads, BannerView oldBannerView) {
        this.ads = ads;
        this.oldBannerView = oldBannerView;
    }

    @Override
    public void run() {
        // The parent is read when the task runs, so a banner already detached by then is only
        // destroyed.
        ViewGroup parent = (ViewGroup) oldBannerView.getParent();
        if (parent != null) {
            parent.removeView(oldBannerView);
        }
        // Removed from its parent before destroy so no layout keeps a destroyed view.
        oldBannerView.destroy();
    }

}
