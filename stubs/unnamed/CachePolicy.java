// Stands in for an ExoPlayer-style clock/policy handed to the cache tier tables.
package unnamed;

public class CachePolicy {
    public static final CachePolicy DEFAULT = new CachePolicy();
}
