// Stands in for the ad library's error for a metric built against its rules.
package unnamed;

public class InvalidMetricException extends Exception {
    public InvalidMetricException(String message) {
        super(message);
    }
}
