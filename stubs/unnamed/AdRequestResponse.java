// Stands in for the ad library's response to one ad request, holding its payload.
package unnamed;

public class AdRequestResponse {
    public final AdResponsePayload payload;

    public AdRequestResponse(AdResponsePayload payload) {
        this.payload = payload;
    }

    public AdResponsePayload getPayload() {
        return payload;
    }

    public AdResponse getResponse() {
        return payload.getAdResponse();
    }
}
