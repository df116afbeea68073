// Stands in for the ad service's targeting params of an ad request.
package unnamed;

public class AdTargetingParams {
    public final AdRequestInfo requestInfo;
    public final AdRequestConfig requestConfig;
    public final String adSlotId;
    public final boolean inFirstStickyInterval;
    public final boolean preRoll;
    public final boolean anso;

    public AdTargetingParams(AdRequestInfo requestInfo, AdRequestConfig requestConfig, String adSlotId,
            boolean inFirstStickyInterval, boolean preRoll, boolean anso) {
        this.requestInfo = requestInfo;
        this.requestConfig = requestConfig;
        this.adSlotId = adSlotId;
        this.inFirstStickyInterval = inFirstStickyInterval;
        this.preRoll = preRoll;
        this.anso = anso;
    }

    public AdRequestInfo getRequestInfo() {
        return requestInfo;
    }

    public AdRequestConfig getRequestConfig() {
        return requestConfig;
    }

    public String getAdSlotId() {
        return adSlotId;
    }

    public boolean isInFirstStickyInterval() {
        return inFirstStickyInterval;
    }

    public boolean isPreRoll() {
        return preRoll;
    }

    public boolean isAnso() {
        return anso;
    }
}
