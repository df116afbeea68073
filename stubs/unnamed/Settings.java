// Stands in for the ad library's settings: the ad cache flags and TTLs (seconds) AdCacheTtlPolicy reads, the ad cookie lifetime (ms) and the web top snap debug overrides,
// and the serve, shadow and throttle settings the ad provider and resolver read (none of these has a value until a settings source gives one).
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

    default boolean enabledShadowRequests() { throw new UnsupportedOperationException(); }

    default long getDelayAdResponse() { throw new UnsupportedOperationException(); }

    default long getDynamicAdServeNetworkRequestTimeoutInSeconds() { throw new UnsupportedOperationException(); }

    default long getMultiAuctionAdNetworkRequestTimeoutSeconds() { throw new UnsupportedOperationException(); }

    default boolean useBatchRequestForDiscoverAd() { throw new UnsupportedOperationException(); }

    default long getDiscoverAdBatchNetworkRequestTimeoutSeconds() { throw new UnsupportedOperationException(); }

    default long getPublisherAdServeNetworkRequestTimeoutSeconds() { throw new UnsupportedOperationException(); }

    default boolean enableNoOpRequestOptimization() { throw new UnsupportedOperationException(); }

    default boolean shouldDisableServeRequest() { throw new UnsupportedOperationException(); }

    default boolean enableUrlModifications() { throw new UnsupportedOperationException(); }

    default long get429ThrottleHours() { throw new UnsupportedOperationException(); }

    default long getServe429Timestamp() { throw new UnsupportedOperationException(); }

    default void setServe429Timestamp(long timestamp) { throw new UnsupportedOperationException(); }

    default boolean internalReportingEnabledMode() { throw new UnsupportedOperationException(); }
}
