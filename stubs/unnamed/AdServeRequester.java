// Stands in for the ad library's serve requester, which sends a serve request and answers from it.
package unnamed;

import io.reactivex.Single;
import io.reactivex.SingleSource;

public class AdServeRequester {
    public final long requestTimeout;

    public AdServeRequester(long requestTimeout) {
        this.requestTimeout = requestTimeout;
    }

    public static long requestTimeoutOf(AdServeRequester requester) {
        return requester.requestTimeout;
    }

    // Answers with a 200 response carrying the payload's bytes and naming what it was sent with.
    public SingleSource<SnapAdsResponse> sendRequest(AdType requestType, String adRequestId, AdRequestPayload payload,
            long timeout, AdEntry entry, InventoryType inventoryType, AdRenderType renderType) {
        String message = requestType + " " + adRequestId + " " + timeout + "s " + inventoryType + " " + renderType;
        return Single.just(new SnapAdsResponse("serve/" + adRequestId, 200, message, null, payload.data, 0L, null));
    }
}
