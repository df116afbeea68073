// Stands in for the ad library's analytics client (Graphene): keeps the events reported to it, and its metrics
// (counts add up and values are kept, by metric text).
package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class AdConverterSource {
    public final List<Object> reported = new ArrayList<>();
    public final Map<String, Long> metrics = new LinkedHashMap<>();

    public void report(Object event) { reported.add(event); }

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
