// Stands in for the ad library's media item: its media type, value type and URL.
package unnamed;

public class MediaItem {
    public final MediaType mediaType;
    public final ValueType valueType;
    public String url;

    public MediaItem(MediaType mediaType, ValueType valueType, String url) {
        this.mediaType = mediaType;
        this.valueType = valueType;
        this.url = url;
    }
}
