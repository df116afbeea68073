// Stands in for the ad library's settings: each value is read from the field of its name.
package unnamed;

public class Settings {
    public boolean enabledShadowRequests;
    public long delayAdResponse;
    public long dynamicAdServeTimeoutSeconds;
    public long multiAuctionTimeoutSeconds;
    public boolean useBatchRequestForDiscoverAd;
    public long discoverAdBatchTimeoutSeconds;
    public long publisherAdServeTimeoutSeconds;
    public boolean enableNoOpRequestOptimization;
    public boolean shouldDisableServeRequest;
    public boolean enableUrlModifications;
    public long throttleHours429;
    public long serve429Timestamp;
    public boolean internalReportingEnabledMode;

    public boolean enabledShadowRequests() {
        return enabledShadowRequests;
    }

    public long getDelayAdResponse() {
        return delayAdResponse;
    }

    public long getDynamicAdServeNetworkRequestTimeoutInSeconds() {
        return dynamicAdServeTimeoutSeconds;
    }

    public long getMultiAuctionAdNetworkRequestTimeoutSeconds() {
        return multiAuctionTimeoutSeconds;
    }

    public boolean useBatchRequestForDiscoverAd() {
        return useBatchRequestForDiscoverAd;
    }

    public long getDiscoverAdBatchNetworkRequestTimeoutSeconds() {
        return discoverAdBatchTimeoutSeconds;
    }

    public long getPublisherAdServeNetworkRequestTimeoutSeconds() {
        return publisherAdServeTimeoutSeconds;
    }

    public boolean enableNoOpRequestOptimization() {
        return enableNoOpRequestOptimization;
    }

    public boolean shouldDisableServeRequest() {
        return shouldDisableServeRequest;
    }

    public boolean enableUrlModifications() {
        return enableUrlModifications;
    }

    public long get429ThrottleHours() {
        return throttleHours429;
    }

    public long getServe429Timestamp() {
        return serve429Timestamp;
    }

    public void setServe429Timestamp(long timestamp) {
        serve429Timestamp = timestamp;
    }

    public boolean internalReportingEnabledMode() {
        return internalReportingEnabledMode;
    }
}
