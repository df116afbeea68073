// Stands in for the ad library's TrackEventItem nano message.
package unnamed;

public final class TrackEventItem extends KeptFieldsMessage<TrackEventItem> {
    private static final TrackEventItem[] EMPTY = new TrackEventItem[0];

    public static TrackEventItem[] getEmptyArray() {
        return EMPTY;
    }
}
