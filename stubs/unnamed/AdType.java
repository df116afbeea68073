// Stands in for the ad library's ad type enum: the mapped types with their wire codes, and the request kinds AdProvider makes.
package unnamed;

public enum AdType {
    THREE_V(0), APP_INSTALL(1), REMOTE_WEBPAGE(2), DEEP_LINK_ATTACHMENT(3), LONGFORM_VIDEO(4), AD_TO_LENS(5), AD_TO_CALL(6),
    AD_TO_MESSAGE(7), AD_TO_PLACE(8), COLLECTION(9), LEAD_GENERATION(10), STORY(11), NO_FILL(12),
    SHADOW_AD(13), AD_PETRA(14), AD(15);

    private final int code;

    AdType(int code) {
        this.code = code;
    }

    public int typeCode() {
        return code;
    }
}
