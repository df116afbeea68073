package unnamed;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

/**
 * Produces the encoded media data text on demand.
 */
public final class MediaTextSupplier extends Lambda<String> implements Function0<String> {

    public final AdResponsePayload $mediaResponse;

    public MediaTextSupplier(AdResponsePayload adResponsePayload) {
        super(0);
        this.$mediaResponse = adResponsePayload;
    }

    @Override
    public final String invoke() {
        byte[] mediaData = this.$mediaResponse.getRawUserData();
        // Returns null when the response carries no media data.
        if (mediaData != null) {
            return AdResponsePayload.access$toUrlSafeBase64(this.$mediaResponse, mediaData);
        }
        return null;
    }
}
