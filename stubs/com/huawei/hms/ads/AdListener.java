// Stand-in for the HMS ads SDK's listener of interstitial and banner ads.
package com.huawei.hms.ads;

public class AdListener {
    public void onAdClosed() {}
    public void onAdFailed(int errorCode) {}
    public void onAdLeave() {}
    public void onAdOpened() {}
    public void onAdLoaded() {}
    public void onAdClicked() {}
    public void onAdImpression() {}
}
