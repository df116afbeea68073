// Stands in for the ad library's ad session: counts the banner interactions tracked in it.
package com.snap.adkit.adsession;

public class AdKitSession {
    private int bannerTrackSequenceNumber;

    public AdKitSession(Object... dependencies) {
    }

    public void incrementTrackSequenceNumberForBannerInteraction() { bannerTrackSequenceNumber++; }
}
