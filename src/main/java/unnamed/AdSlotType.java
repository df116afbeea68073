/*
 * Names the seven ad slot kinds, including first-frame and additional-format variants.
 */
package unnamed;

public enum AdSlotType {
    BASE_MEDIA_TOP_SNAP,
    BASE_MEDIA_BOTTOM_SNAP,
    FIRST_FRAME_TOP_SNAP,
    FIRST_FRAME_BOTTOM_SNAP,
    APP_ICON,
    ADDITIONAL_FORMAT,
    FIRST_FRAME_ADDITIONAL_FORMAT;

    AdSlotType() {
    }
}
