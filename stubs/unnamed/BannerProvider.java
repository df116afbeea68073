// Stands in for the ad server the ad library fetches single ads from: answers from the request it is sent.
package unnamed;

import io.reactivex.Observable;
import java.nio.charset.StandardCharsets;
import java.util.Collections;

public class BannerProvider {
    public int requestCount;

    // One ad, served under the host and path and named after the request's client id.
    public Observable<AdRequestResponse> requestAd(String hostAndPath, AdType adType, AdRequest request) {
        requestCount++;
        String serveId = hostAndPath + "/" + request.getAdClientId();
        AdResponse response = new AdResponse(serveId, false, adType, Collections.singletonList(serveId));
        byte[] ad = serveId.getBytes(StandardCharsets.UTF_8);
        return Observable.just(new AdRequestResponse(new AdResponsePayload(request.getAdClientId(), response, ad,
                null, null, null, null, null, null, null, null, false, 0L)));
    }
}
