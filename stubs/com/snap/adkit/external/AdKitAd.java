// Stands in for the ad library's loaded ad.
package com.snap.adkit.external;

public class AdKitAd {
    private final AdMediaMetaData adMediaMetaData;

    public AdKitAd(AdMediaMetaData adMediaMetaData) { this.adMediaMetaData = adMediaMetaData; }

    public AdMediaMetaData getAdMediaMetaData() { return adMediaMetaData; }
}
