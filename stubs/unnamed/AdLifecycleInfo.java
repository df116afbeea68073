// Stands in for the ad library's lifecycle record of an ad: slot, tracking info, timings and status.
package unnamed;

public class AdLifecycleInfo {
    public final String adSlotId;
    public final Object trackingInfo;
    public AdRequestResponse response;
    public Long requestTimestamp;
    public Long responseTimestamp;
    public Integer statusCode;

    // Kotlin default-argument form over 24 fields; the stand-in keeps the slot id and tracking info.
    public AdLifecycleInfo(Object f0, Object f1, String adSlotId, Object f3, Object f4, Object f5, Object f6, Object f7,
            Object f8, Object f9, Object f10, long f11, Object f12, long f13, Object f14, long f15, long f16, Object f17,
            Object f18, Object f19, Object f20, Object trackingInfo, Object f22, Object f23, int mask, Object marker) {
        this.adSlotId = adSlotId;
        this.trackingInfo = trackingInfo;
    }

    public void applyResponse(AdRequestResponse response) {
        this.response = response;
    }

    public void setRequestTimestamp(Long timestamp) {
        requestTimestamp = timestamp;
    }

    public void setResponseTimestamp(Long timestamp) {
        responseTimestamp = timestamp;
    }

    public void setStatusCode(Integer code) {
        statusCode = code;
    }

    public Long getRequestTimestamp() {
        return requestTimestamp;
    }

    public Long getResponseTimestamp() {
        return responseTimestamp;
    }

    public Integer getStatusCode() {
        return statusCode;
    }
}
