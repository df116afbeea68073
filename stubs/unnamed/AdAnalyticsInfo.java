// Stands in for the ad service's analytics info of an ad request.
package unnamed;

public class AdAnalyticsInfo {
    public final String rawRequestId;
    public final TrackSource trackSource;
    public final String trackingInfo;
    public final String source;
    public final Integer position;
    public final AdRequestOptions trackContext;

    public AdAnalyticsInfo(String rawRequestId) {
        this(rawRequestId, null, null, null, null, null);
    }

    public AdAnalyticsInfo(String rawRequestId, TrackSource trackSource, String trackingInfo, String source,
            Integer position, AdRequestOptions trackContext) {
        this.rawRequestId = rawRequestId;
        this.trackSource = trackSource;
        this.trackingInfo = trackingInfo;
        this.source = source;
        this.position = position;
        this.trackContext = trackContext;
    }

    public String getRawRequestId() {
        return rawRequestId;
    }

    public TrackSource getTrackSource() {
        return trackSource;
    }

    public String getTrackingInfo() {
        return trackingInfo;
    }

    public String getSource() {
        return source;
    }

    public Integer getPosition() {
        return position;
    }

    public AdRequestOptions getTrackContext() {
        return trackContext;
    }
}
