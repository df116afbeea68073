// Stands in for the ad library's metric names, each with its dimensions.
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

public final class AdMetric {
    public static final AdMetric AD_REQUEST_MODIFY_LATENCY = new AdMetric("AD_REQUEST_MODIFY_LATENCY");
    public static final AdMetric PRE_ROLL_AD_REQUEST = new AdMetric("PRE_ROLL_AD_REQUEST");
    public static final AdMetric SHADOW_AD_RESOLVE = new AdMetric("SHADOW_AD_RESOLVE");
    public static final AdMetric NO_OP_REQUEST_THROTTLED = new AdMetric("NO_OP_REQUEST_THROTTLED");
    public static final AdMetric AD_REQUEST_THROTTLED = new AdMetric("AD_REQUEST_THROTTLED");
    public static final AdMetric AD_RESPONSE_SIZE = new AdMetric("AD_RESPONSE_SIZE");
    public static final AdMetric MULTI_AUCTION_AD_RESPONSE = new AdMetric("MULTI_AUCTION_AD_RESPONSE");
    public static final AdMetric PREFETCH_AD_RESPONSE_FILL = new AdMetric("PREFETCH_AD_RESPONSE_FILL");
    public static final AdMetric PREFETCH_AD_RESPONSE = new AdMetric("PREFETCH_AD_RESPONSE");
    public static final AdMetric PREFETCH_AD_RESPONSE_LATENCY = new AdMetric("PREFETCH_AD_RESPONSE_LATENCY");
    public static final AdMetric SERVER_CACHE_TTL_SET = new AdMetric("SERVER_CACHE_TTL_SET");
    public static final AdMetric SERVER_CACHE_TTL_LENGTH = new AdMetric("SERVER_CACHE_TTL_LENGTH");

    public final String name;
    public final Map<String, Object> dimensions;

    public AdMetric(String name) {
        this.name = name;
        this.dimensions = new LinkedHashMap<>();
    }

    public AdMetric withDimension(String key, Object value) {
        AdMetric metric = new AdMetric(name);
        metric.dimensions.putAll(dimensions);
        metric.dimensions.put(key, value);
        return metric;
    }

    @Override
    public String toString() {
        return dimensions.isEmpty() ? name : name + dimensions;
    }
}
