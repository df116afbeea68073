/*
 * Lazy supplier of the payload's raw user data encoded as URL-safe Base64.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class MediaTextSupplier extends Lambda<String> implements Function0<String> {

    public final AdResponsePayload payload;

    public MediaTextSupplier(AdResponsePayload adResponsePayload) {
        super(0);
        this.payload = adResponsePayload;
    }

    @Override
    public final String invoke() {
        byte[] mediaData = this.payload.getRawUserData();
        // Returns null when the payload has no raw user data.
        if (mediaData != null) {
            return AdResponsePayload.urlSafeBase64Of(this.payload, mediaData);
        }
        return null;
    }
}
