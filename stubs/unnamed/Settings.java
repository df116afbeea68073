// Stands in for the ad library's settings: each value is what the settings source set, false, 0 or empty until then.
package unnamed;

public class Settings {
    public boolean adCachingEnabled;
    public boolean enableOfflineAdRemoveOnGet;
    public boolean shouldRespectServerConfiguredCacheTtl;
    public long preRollAdCachingTtlSec;
    public long noFillAdCachingTtlSec;
    public long prefetchAdCachingTtlSec;
    public long offlineAdPersistTtlSec;
    public long adCachingTtlSec;
    public long recommendedAdCookieTimeToLive;
    public String dpaDebugAdCookieValue = "";
    public String dpaDebugProductCookieValue = "";
    public String dpaDebugTemplateUrl = "";
    public boolean enabledShadowRequests;
    public long delayAdResponse;
    public long dynamicAdServeNetworkRequestTimeoutInSeconds;
    public long multiAuctionAdNetworkRequestTimeoutSeconds;
    public boolean useBatchRequestForDiscoverAd;
    public long discoverAdBatchNetworkRequestTimeoutSeconds;
    public long publisherAdServeNetworkRequestTimeoutSeconds;
    public boolean enableNoOpRequestOptimization;
    public boolean shouldDisableServeRequest;
    public boolean enableUrlModifications;
    public long throttle429Hours;
    public long serve429Timestamp;
    public boolean internalReportingEnabledMode;

    public boolean isAdCachingEnabled() { return adCachingEnabled; }

    public boolean enableOfflineAdRemoveOnGet() { return enableOfflineAdRemoveOnGet; }

    public boolean shouldRespectServerConfiguredCacheTtl() { return shouldRespectServerConfiguredCacheTtl; }

    public long getPreRollAdCachingTtlSec() { return preRollAdCachingTtlSec; }

    public long getNoFillAdCachingTtlSec() { return noFillAdCachingTtlSec; }

    public long getPrefetchAdCachingTtlSec() { return prefetchAdCachingTtlSec; }

    public long getOfflineAdPersistTtlSec() { return offlineAdPersistTtlSec; }

    public long getAdCachingTtlSec() { return adCachingTtlSec; }

    public long getRecommendedAdCookieTimeToLive() { return recommendedAdCookieTimeToLive; }

    public String getDpaDebugAdCookieValue() { return dpaDebugAdCookieValue; }

    public String getDpaDebugProductCookieValue() { return dpaDebugProductCookieValue; }

    public String getDpaDebugTemplateUrl() { return dpaDebugTemplateUrl; }

    public boolean enabledShadowRequests() { return enabledShadowRequests; }

    public long getDelayAdResponse() { return delayAdResponse; }

    public long getDynamicAdServeNetworkRequestTimeoutInSeconds() { return dynamicAdServeNetworkRequestTimeoutInSeconds; }

    public long getMultiAuctionAdNetworkRequestTimeoutSeconds() { return multiAuctionAdNetworkRequestTimeoutSeconds; }

    public boolean useBatchRequestForDiscoverAd() { return useBatchRequestForDiscoverAd; }

    public long getDiscoverAdBatchNetworkRequestTimeoutSeconds() { return discoverAdBatchNetworkRequestTimeoutSeconds; }

    public long getPublisherAdServeNetworkRequestTimeoutSeconds() { return publisherAdServeNetworkRequestTimeoutSeconds; }

    public boolean enableNoOpRequestOptimization() { return enableNoOpRequestOptimization; }

    public boolean shouldDisableServeRequest() { return shouldDisableServeRequest; }

    public boolean enableUrlModifications() { return enableUrlModifications; }

    public long get429ThrottleHours() { return throttle429Hours; }

    public long getServe429Timestamp() { return serve429Timestamp; }

    public void setServe429Timestamp(long timestamp) { serve429Timestamp = timestamp; }

    public boolean internalReportingEnabledMode() { return internalReportingEnabledMode; }
}
