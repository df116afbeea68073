// Stands in for the ad library's serialized batch ad request.
package unnamed;

import java.util.List;

public final class AdRequestPayload {
    public final List<AdRequestInfo> requestInfos;
    public final byte[] data;

    public AdRequestPayload(List<AdRequestInfo> requestInfos, byte[] data) {
        this.requestInfos = requestInfos;
        this.data = data;
    }
}
