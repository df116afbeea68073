// Stands in for the ad library's event of a recorded banner impression.
package com.snap.adkit.external;

public final class BannerAdImpressionRecorded extends InternalAdKitEvent {
    public static final BannerAdImpressionRecorded INSTANCE = new BannerAdImpressionRecorded();
}
