package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Produces the URL-safe Base64 text of a payload's raw ad data, or null when it has none.
 */
public final class AdDataTextSupplier extends Lambda<String> implements Function0<String> {
    public final AdResponsePayload payload;

    public AdDataTextSupplier(AdResponsePayload payload) {
        super(0);
        this.payload = payload;
    }

    /**
     * The data is read on each invoke, and null data gives null rather than any encoded text.
     */
    @Override
    public final String invoke() {
        byte[] adData = payload.getRawAdData();
        return adData != null ? AdResponsePayload.urlSafeBase64Of(payload, adData) : null;
    }
}
