package unnamed;

// Stands in for the ad library's metric name type (type only).
public interface MetricName<T> {
}
