package unnamed;

/**
 * Produces the encoded media data text on demand.
 */
public final class MediaTextSupplier extends Lambda implements Function0<String> {

    public final AdResponsePayload $mediaResponse;

    public MediaTextSupplier(AdResponsePayload adResponsePayload) {
        super(0);
        this.$mediaResponse = adResponsePayload;
    }

    @Override
    public final String invoke() {
        byte[] mediaData = this.$mediaResponse.getMediaData();
        // Returns null when the response carries no media data.
        if (mediaData != null) {
            return AdResponsePayload.encodeBytes(this.$mediaResponse, mediaData);
        }
        return null;
    }
}
