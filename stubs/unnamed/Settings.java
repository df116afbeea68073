package unnamed;

// Stands in for the ad library's settings: the ad cache flags and TTLs (seconds) AdCacheTtlPolicy reads.
public interface Settings {
    boolean isAdCachingEnabled();

    boolean enableOfflineAdRemoveOnGet();

    boolean shouldRespectServerConfiguredCacheTtl();

    long getPreRollAdCachingTtlSec();

    long getNoFillAdCachingTtlSec();

    long getPrefetchAdCachingTtlSec();

    long getOfflineAdPersistTtlSec();

    long getAdCachingTtlSec();
}
