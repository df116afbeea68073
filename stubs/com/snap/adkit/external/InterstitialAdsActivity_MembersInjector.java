// Stands in for the Dagger-generated members injector of InterstitialAdsActivity.
package com.snap.adkit.external;

import com.snap.adkit.player.AppInstallAdPlayer;
import com.snap.adkit.player.NoFillAdPlayer;
import com.snap.adkit.player.ThreeVAdPlayer;
import com.snap.adkit.player.WebViewAdPlayer;

public final class InterstitialAdsActivity_MembersInjector {
    public static void injectThreeVAdPlayer(InterstitialAdsActivity activity, ThreeVAdPlayer value) { activity.threeVAdPlayer = value; }
    public static void injectAppInstallAdPlayer(InterstitialAdsActivity activity, AppInstallAdPlayer value) { activity.appInstallAdPlayer = value; }
    public static void injectWebviewAdPlayer(InterstitialAdsActivity activity, WebViewAdPlayer value) { activity.webviewAdPlayer = value; }
    public static void injectNoFillAdPlayer(InterstitialAdsActivity activity, NoFillAdPlayer value) { activity.noFillAdPlayer = value; }
    public static void injectLogger(InterstitialAdsActivity activity, Object value) { activity.logger = value; }
    public static void injectScheduler(InterstitialAdsActivity activity, Object value) { activity.scheduler = value; }
    public static void injectInternalEventSubject(InterstitialAdsActivity activity, Object value) { activity.internalEventSubject = value; }
    public static void injectLatestAds(InterstitialAdsActivity activity, Object value) { activity.latestAds = value; }
    public static void injectAdKitLocationManager(InterstitialAdsActivity activity, Object value) { activity.adKitLocationManager = value; }
}
