// Stands in for the ad library's stored ad: a request with the response fetched for it.
package unnamed;

public class AdCacheEntry {
    public final AdRequest request;
    public final AdRequestResponse response;

    public AdCacheEntry(AdRequest request, AdRequestResponse response) {
        this.request = request;
        this.response = response;
    }

    public AdRequest getRequest() {
        return request;
    }

    public AdRequestResponse getResponse() {
        return response;
    }

    public AdResponsePayload getPayload() {
        return response.getPayload();
    }
}
