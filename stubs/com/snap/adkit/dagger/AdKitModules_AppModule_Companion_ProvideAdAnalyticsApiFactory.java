// Stands in for the ad library's Dagger factory of the adAnalyticsApi binding.
package com.snap.adkit.dagger;

public final class AdKitModules_AppModule_Companion_ProvideAdAnalyticsApiFactory {
    public static Object provideAdAnalyticsApi() { return new Object(); }
}
