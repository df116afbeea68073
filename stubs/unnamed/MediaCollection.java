// Stands in for the ad library's collection of media items.
package unnamed;

import java.util.List;

public class MediaCollection {
    public final List<MediaItem> items;

    public MediaCollection(List<MediaItem> items) {
        this.items = items;
    }
}
