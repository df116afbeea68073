package unnamed;

// Stands in for an ExoPlayer-style clock/policy handed to the cache tier tables.
public class CachePolicy {
    public static final CachePolicy DEFAULT = new CachePolicy();
}
