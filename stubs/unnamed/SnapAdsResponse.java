// Stands in for the ad library's HTTP response of an ad request.
package unnamed;

import java.util.List;
import java.util.Map;

public final class SnapAdsResponse {
    public final String url;
    public final int code;
    public final String message;
    public final Throwable exception;
    public final byte[] data;
    public final long latencyMs;
    public final Map<String, List<String>> headers;

    public SnapAdsResponse(String url, int code, String message, Throwable exception, byte[] data, long latencyMs,
            Map<String, List<String>> headers) {
        this.url = url;
        this.code = code;
        this.message = message;
        this.exception = exception;
        this.data = data;
        this.latencyMs = latencyMs;
        this.headers = headers;
    }

    public String getUrl() {
        return url;
    }

    public int getCode() {
        return code;
    }

    public boolean isSuccessful() {
        return code >= 200 && code < 300;
    }

    public Throwable getException() {
        return exception;
    }

    public byte[] getData() {
        return data;
    }
}
