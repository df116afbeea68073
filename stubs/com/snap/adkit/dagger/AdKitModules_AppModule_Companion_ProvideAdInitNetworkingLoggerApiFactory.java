// Stands in for the ad library's Dagger factory of the adInitNetworkingLoggerApi binding.
package com.snap.adkit.dagger;

public final class AdKitModules_AppModule_Companion_ProvideAdInitNetworkingLoggerApiFactory {
    public static Object provideAdInitNetworkingLoggerApi() { return new Object(); }
}
