// Stands in for the ad library's clock service.
package unnamed;

public interface Clock {
    long elapsedRealtime();
}
