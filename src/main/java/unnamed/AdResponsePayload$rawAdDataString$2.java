package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Builds the URL-safe Base64 string of the payload's raw ad data on the first read.
 */
public final class AdResponsePayload$rawAdDataString$2 extends Lambda<String> implements Function0<String> {
    public final AdResponsePayload payload;

    public AdResponsePayload$rawAdDataString$2(AdResponsePayload payload) {
        super(0);
        this.payload = payload;
    }

    @Override
    public final String invoke() {
        return AdResponsePayload.access$toUrlSafeBase64(payload, payload.rawAdData);
    }
}
