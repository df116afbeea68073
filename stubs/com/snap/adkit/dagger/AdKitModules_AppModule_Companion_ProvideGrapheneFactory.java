// Stands in for the ad library's Dagger factory of the analytics (Graphene) client.
package com.snap.adkit.dagger;

import unnamed.AdConverterSource;

public final class AdKitModules_AppModule_Companion_ProvideGrapheneFactory {
    public static AdConverterSource provideGraphene() { return new AdConverterSource(); }
}
