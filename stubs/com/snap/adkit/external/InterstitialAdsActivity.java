// Stands in for the ad library's interstitial activity: holds what the component injects.
package com.snap.adkit.external;

import com.snap.adkit.player.AppInstallAdPlayer;
import com.snap.adkit.player.NoFillAdPlayer;
import com.snap.adkit.player.ThreeVAdPlayer;
import com.snap.adkit.player.WebViewAdPlayer;

public class InterstitialAdsActivity {
    public ThreeVAdPlayer threeVAdPlayer;
    public AppInstallAdPlayer appInstallAdPlayer;
    public WebViewAdPlayer webviewAdPlayer;
    public NoFillAdPlayer noFillAdPlayer;
    public Object logger, scheduler, internalEventSubject, latestAds, adKitLocationManager;
}
