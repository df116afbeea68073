// Stands in for the ad library's Dagger factory of the ad track networking logger.
package com.snap.adkit.dagger;

import unnamed.AdTrackNetworkingLoggerApi;

public final class AdKitModules_SessionModule_Companion_ProvideAdTrackNetworkingLoggerApiFactory {
    public static AdTrackNetworkingLoggerApi provideAdTrackNetworkingLoggerApi() { return new AdTrackNetworkingLoggerApi(); }
}
