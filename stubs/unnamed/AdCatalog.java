// Stands in for the ad library's catalog that parses a client response into an ad response payload.
package unnamed;

import java.util.Collections;
import java.util.Optional;

public class AdCatalog {
    // Kotlin default-argument form: bit 128 of the mask gives the last flag its default, false.
    public static Optional parse(AdCatalog catalog, String responseId, String adClientId, TrackSource trackSource,
            ClientResponse response, byte[] requestId, String requestIv, AdType requestType, boolean offline, int mask,
            Object marker) {
        return catalog.parse(responseId, adClientId, trackSource, response, requestId, requestIv, requestType,
                (mask & 128) != 0 ? false : offline);
    }

    // An empty client response does not parse; any other becomes a payload served under the response id.
    public Optional<AdResponsePayload> parse(String responseId, String adClientId, TrackSource trackSource,
            ClientResponse response, byte[] requestId, String requestIv, AdType requestType, boolean offline) {
        if (response.data == null || response.data.length == 0) {
            return Optional.empty();
        }
        AdResponse adResponse = new AdResponse(responseId, false, requestType, Collections.singletonList(responseId));
        return Optional.of(new AdResponsePayload(adClientId, adResponse, response.data, requestId, null, null, null,
                null, null, null, null, offline, response.cacheTtlSec));
    }
}
