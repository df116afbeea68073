// Stands in for the ad library's proto message of one client's ad response.
package unnamed;

public final class ClientResponse {
    public final byte[] data;
    public final long cacheTtlSec;

    public ClientResponse(byte[] data, long cacheTtlSec) {
        this.data = data;
        this.cacheTtlSec = cacheTtlSec;
    }
}
