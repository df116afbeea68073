// Stands in for the ad library's metric name type (type only).
package unnamed;

public interface MetricName<T> {
}
