// Stands in for the ad service's targeting params of an ad request.
package unnamed;

public class AdTargetingParams {
    public final AdRequestInfo requestInfo;
    public final AdRequestConfig requestConfig;

    public AdTargetingParams(AdRequestInfo requestInfo, AdRequestConfig requestConfig) {
        this.requestInfo = requestInfo;
        this.requestConfig = requestConfig;
    }

    public AdRequestInfo getRequestInfo() {
        return requestInfo;
    }

    public AdRequestConfig getRequestConfig() {
        return requestConfig;
    }
}
