// Stands in for the ad library's metrics sink: counts add up and values are kept, by metric text.
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

public class AdConverterSource {
    public final Map<String, Long> metrics = new LinkedHashMap<>();

    public void addCount(AdMetric metric, long delta) {
        metrics.merge(metric.toString(), delta, Long::sum);
    }

    public void recordValue(AdMetric metric, long value) {
        metrics.put(metric.toString(), value);
    }

    public void recordLatency(AdMetric metric, long latencyMs) {
        metrics.put(metric.toString(), latencyMs);
    }
}
