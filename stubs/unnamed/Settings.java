// Stands in for the ad library's settings: the ad cache flags and TTLs (seconds) AdCacheTtlPolicy reads, and the
// serve, shadow and throttle settings the ad provider and resolver read (those have no value until a settings
// source gives one).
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

    default boolean enabledShadowRequests() {
        throw new UnsupportedOperationException("enabledShadowRequests");
    }

    default long getDelayAdResponse() {
        throw new UnsupportedOperationException("getDelayAdResponse");
    }

    default long getDynamicAdServeNetworkRequestTimeoutInSeconds() {
        throw new UnsupportedOperationException("getDynamicAdServeNetworkRequestTimeoutInSeconds");
    }

    default long getMultiAuctionAdNetworkRequestTimeoutSeconds() {
        throw new UnsupportedOperationException("getMultiAuctionAdNetworkRequestTimeoutSeconds");
    }

    default boolean useBatchRequestForDiscoverAd() {
        throw new UnsupportedOperationException("useBatchRequestForDiscoverAd");
    }

    default long getDiscoverAdBatchNetworkRequestTimeoutSeconds() {
        throw new UnsupportedOperationException("getDiscoverAdBatchNetworkRequestTimeoutSeconds");
    }

    default long getPublisherAdServeNetworkRequestTimeoutSeconds() {
        throw new UnsupportedOperationException("getPublisherAdServeNetworkRequestTimeoutSeconds");
    }

    default boolean enableNoOpRequestOptimization() {
        throw new UnsupportedOperationException("enableNoOpRequestOptimization");
    }

    default boolean shouldDisableServeRequest() {
        throw new UnsupportedOperationException("shouldDisableServeRequest");
    }

    default boolean enableUrlModifications() {
        throw new UnsupportedOperationException("enableUrlModifications");
    }

    default long get429ThrottleHours() {
        throw new UnsupportedOperationException("get429ThrottleHours");
    }

    default long getServe429Timestamp() {
        throw new UnsupportedOperationException("getServe429Timestamp");
    }

    default void setServe429Timestamp(long timestamp) {
        throw new UnsupportedOperationException("setServe429Timestamp");
    }

    default boolean internalReportingEnabledMode() {
        throw new UnsupportedOperationException("internalReportingEnabledMode");
    }
}
