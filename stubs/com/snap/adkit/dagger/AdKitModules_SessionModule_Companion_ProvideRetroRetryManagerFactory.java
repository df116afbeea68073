// Stands in for the ad library's Dagger factory of the ad track retry manager.
package com.snap.adkit.dagger;

import unnamed.RetroRetryManager;

public final class AdKitModules_SessionModule_Companion_ProvideRetroRetryManagerFactory {
    public static RetroRetryManager provideRetroRetryManager() { return new RetroRetryManager(); }
}
