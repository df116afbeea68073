// Stands in for the ad library's Dagger session component interface.
package com.snap.adkit.dagger;

import com.snap.adkit.external.BannerView;
import com.snap.adkit.external.InterstitialAdsActivity;

public interface AdKitSessionComponent {
    void inject(InterstitialAdsActivity interstitialAdsActivity);

    void inject(BannerView bannerView);
}
