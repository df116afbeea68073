// Stands in for the ad service's ad cache entry.
package unnamed;

public class AdCacheEntry {
}
