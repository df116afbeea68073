// Stands in for the ad library's response record: url, status, message, error, body, latency and headers.
package unnamed;

import java.util.List;
import java.util.Map;

public class SnapAdsResponse {
    public final String url;
    public final int statusCode;
    public final String message;
    public final Throwable error;
    public final byte[] body;
    public final long latencyMillis;
    public final Map<String, List<String>> headers;

    public SnapAdsResponse(String url, int statusCode, String message, Throwable error, byte[] body, long latencyMillis,
            Map<String, List<String>> headers) {
        this.url = url;
        this.statusCode = statusCode;
        this.message = message;
        this.error = error;
        this.body = body;
        this.latencyMillis = latencyMillis;
        this.headers = headers;
    }
}
