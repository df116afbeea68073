package unnamed;

// Stands in for the ad library's error for a metric built against its rules.
public class InvalidMetricException extends Exception {
    public InvalidMetricException(String message) {
        super(message);
    }
}
