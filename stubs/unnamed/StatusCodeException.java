// Stands in for the ad library's error of an HTTP status.
package unnamed;

public class StatusCodeException extends RuntimeException {
    public final int statusCode;

    public StatusCodeException(int statusCode) {
        super("HTTP " + statusCode);
        this.statusCode = statusCode;
    }

    public int getStatusCode() {
        return statusCode;
    }
}
