// Stand-in for the HMS ads SDK's banner size.
package com.huawei.hms.ads;

public class BannerAdSize {
    /** As wide as the screen, with a height that fits it. */
    public static final BannerAdSize BANNER_SIZE_SMART = new BannerAdSize();
}
