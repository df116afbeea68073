// Stands in for the ad library's Dagger factory of the adsBandwidthManager binding.
package com.snap.adkit.dagger;

public final class AdKitModules_AppModule_Companion_ProvideAdsBandwidthManagerFactory {
    public static Object provideAdsBandwidthManager() { return new Object(); }
}
