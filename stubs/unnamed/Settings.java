// Stands in for the ad library's settings: the ad cache flags and TTLs (seconds) AdCacheTtlPolicy reads, the ad cookie lifetime (ms) and the web top snap debug overrides.
package unnamed;

public interface Settings {
    boolean isAdCachingEnabled();

    boolean enableOfflineAdRemoveOnGet();

    boolean shouldRespectServerConfiguredCacheTtl();

    long getPreRollAdCachingTtlSec();

    long getNoFillAdCachingTtlSec();

    long getPrefetchAdCachingTtlSec();

    long getOfflineAdPersistTtlSec();

    long getAdCachingTtlSec();

    default long getRecommendedAdCookieTimeToLive() { throw new UnsupportedOperationException(); }

    default String getDpaDebugAdCookieValue() { throw new UnsupportedOperationException(); }

    default String getDpaDebugProductCookieValue() { throw new UnsupportedOperationException(); }

    default String getDpaDebugTemplateUrl() { throw new UnsupportedOperationException(); }
}
