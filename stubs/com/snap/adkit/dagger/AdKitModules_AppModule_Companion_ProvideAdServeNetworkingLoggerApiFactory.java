// Stands in for the ad library's Dagger factory of the adServeNetworkingLoggerApi binding.
package com.snap.adkit.dagger;

public final class AdKitModules_AppModule_Companion_ProvideAdServeNetworkingLoggerApiFactory {
    public static Object provideAdServeNetworkingLoggerApi() { return new Object(); }
}
