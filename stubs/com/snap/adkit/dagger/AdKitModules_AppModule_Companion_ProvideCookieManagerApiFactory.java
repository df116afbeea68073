// Stands in for the ad library's Dagger factory of the cookieManagerApi binding.
package com.snap.adkit.dagger;

public final class AdKitModules_AppModule_Companion_ProvideCookieManagerApiFactory {
    public static Object provideCookieManagerApi() { return new Object(); }
}
