// Stands in for the ad library's serialized ad request.
package unnamed;

public final class AdRequestPayload {
    public final byte[] data;

    public AdRequestPayload(byte[] data) {
        this.data = data;
    }
}
