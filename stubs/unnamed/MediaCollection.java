package unnamed;

import java.util.List;

// Stands in for the ad library's collection of media items.
public class MediaCollection {
    public final List<MediaItem> items;

    public MediaCollection(List<MediaItem> items) {
        this.items = items;
    }
}
