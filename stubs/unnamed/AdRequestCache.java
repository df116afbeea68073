// Stands in for the ad library's cache of parsed ad responses, kept by response id.
package unnamed;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class AdRequestCache {
    public final Map<String, List<AdResponsePayload>> stored = new LinkedHashMap<>();

    public void store(String responseId, TrackSource trackSource, byte[] requestId, String requestIv,
            AdRequest request, AdType requestType, List<AdResponsePayload> payloads) {
        stored.put(responseId, payloads);
    }
}
