// Stands in for the ad library's ad registerer: its preference store, clock and logger.
package com.snap.adkit.adregister;

public class AdRegisterer {
    public final Preference preference;
    public final Clock clock;
    public final Logger logger;

    public AdRegisterer(Preference preference, Clock clock, Logger logger) {
        this.preference = preference;
        this.clock = clock;
        this.logger = logger;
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
