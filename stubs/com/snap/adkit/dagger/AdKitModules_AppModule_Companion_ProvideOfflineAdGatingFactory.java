// Stands in for the ad library's Dagger factory of the offlineAdGating binding.
package com.snap.adkit.dagger;

public final class AdKitModules_AppModule_Companion_ProvideOfflineAdGatingFactory {
    public static Object provideOfflineAdGating() { return new Object(); }
}
