// Stands in for the ad server behind the ad library's network client: answers a batch request from its payload.
package unnamed;

import io.reactivex.Single;
import java.nio.charset.StandardCharsets;

public class AdNetworkClient {
    public int requestCount;

    // One inventory response per requested ad, each with one client response naming the url and position.
    public Single<SnapAdsResponse> send(String url, AdRequestPayload payload, long timeoutSeconds) {
        requestCount++;
        int count = payload.requestInfos.size();
        InventoryResponse[] responses = new InventoryResponse[count];
        for (int i = 0; i < count; i++) {
            byte[] ad = (url + "#" + i).getBytes(StandardCharsets.UTF_8);
            responses[i] = new InventoryResponse(new byte[] {(byte) i}, "iv" + i,
                    new ClientResponse[] {new ClientResponse(ad, 0L)});
        }
        byte[] body = new AdResponseProto(payload.data, responses).toByteArray();
        return Single.just(new SnapAdsResponse(url, 200, "OK", null, body, 0L, null));
    }
}
