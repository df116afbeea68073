// Stands in for the ad library's network client; only its elapsed-realtime clock is read.
package unnamed;

public interface RequestClient {
    long elapsedRealtime();
}
