// Stands in for the ad library's ad registerer: its preference store, clock, logger and ad initializer provider.
package com.snap.adkit.adregister;

import javax.inject.Provider;

public class AdRegisterer {
    public final Preference preference;
    public final Clock clock;
    public final Logger logger;
    public final Provider adInitializerProvider;

    public AdRegisterer(Preference preference, Clock clock, Logger logger) {
        this(preference, clock, logger, null);
    }

    public AdRegisterer(Provider adInitializerProvider) {
        this(null, null, null, adInitializerProvider);
    }

    private AdRegisterer(Preference preference, Clock clock, Logger logger, Provider adInitializerProvider) {
        this.preference = preference;
        this.clock = clock;
        this.logger = logger;
        this.adInitializerProvider = adInitializerProvider;
    }

    public interface Preference {
        void setAdRegisterLastCallTimestamp(long timestamp);
    }

    public interface Clock {
        long currentTimeMillis();
    }

    public interface Logger {
        void ads(String tag, String message);
    }
}
