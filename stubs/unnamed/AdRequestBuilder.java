// Stands in for the ad library's builder of batch ad requests: the payload carries the request infos.
package unnamed;

import io.reactivex.Single;
import java.nio.charset.StandardCharsets;
import java.util.List;

public class AdRequestBuilder {
    public Single<AdRequestPayload> buildRequest(List<AdRequestInfo> requestInfos, List receipts, AdRequestConfig metadata,
            AdRequestOrigin origin) {
        String summary = requestInfos.size() + " ads, " + receipts.size() + " receipts, " + metadata + ", " + origin;
        return Single.just(new AdRequestPayload(requestInfos, summary.getBytes(StandardCharsets.UTF_8)));
    }
}
