package com.snap.adkit.adregister;

import javax.inject.Provider;

// Stands in for the ad library's ad registerer, which holds the provider of its ad initializer.
public class AdRegisterer {
    public final Provider adInitializerProvider;

    public AdRegisterer(Provider adInitializerProvider) {
        this.adInitializerProvider = adInitializerProvider;
    }
}
