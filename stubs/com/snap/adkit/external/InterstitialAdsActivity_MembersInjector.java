// Stands in for the Dagger-generated members injector of InterstitialAdsActivity.
package com.snap.adkit.external;

import com.snap.adkit.player.AppInstallAdPlayer;
import com.snap.adkit.player.NoFillAdPlayer;
import com.snap.adkit.player.ThreeVAdPlayer;
import com.snap.adkit.player.WebViewAdPlayer;

public final class InterstitialAdsActivity_MembersInjector {
    public static void injectThreeVAdPlayer(InterstitialAdsActivity a, ThreeVAdPlayer v) { a.threeVAdPlayer = v; }
    public static void injectAppInstallAdPlayer(InterstitialAdsActivity a, AppInstallAdPlayer v) { a.appInstallAdPlayer = v; }
    public static void injectWebviewAdPlayer(InterstitialAdsActivity a, WebViewAdPlayer v) { a.webviewAdPlayer = v; }
    public static void injectNoFillAdPlayer(InterstitialAdsActivity a, NoFillAdPlayer v) { a.noFillAdPlayer = v; }
    public static void injectLogger(InterstitialAdsActivity a, Object v) { a.logger = v; }
    public static void injectScheduler(InterstitialAdsActivity a, Object v) { a.scheduler = v; }
    public static void injectInternalEventSubject(InterstitialAdsActivity a, Object v) { a.internalEventSubject = v; }
    public static void injectLatestAds(InterstitialAdsActivity a, Object v) { a.latestAds = v; }
    public static void injectAdKitLocationManager(InterstitialAdsActivity a, Object v) { a.adKitLocationManager = v; }
}
