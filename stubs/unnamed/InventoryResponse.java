// Stands in for the ad library's proto message of the client responses for one ad request.
package unnamed;

public final class InventoryResponse {
    public final byte[] responseId;
    public final String requestIv;
    public final ClientResponse[] clientResponses;

    public InventoryResponse(byte[] responseId, String requestIv, ClientResponse[] clientResponses) {
        this.responseId = responseId;
        this.requestIv = requestIv;
        this.clientResponses = clientResponses;
    }

    public byte[] getResponseId() {
        return responseId;
    }

    public String getRequestIv() {
        return requestIv;
    }
}
