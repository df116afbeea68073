// Stands in for the ad library's clock service; wall time is the system's unless the clock gives its own.
package unnamed;

public interface Clock {
    long elapsedRealtime();

    default long currentTimeMillis() {
        return System.currentTimeMillis();
    }
}
