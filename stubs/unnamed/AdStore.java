// Stands in for the ad library's local ad store: keeps the stored ads, found by their request's key.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class AdStore {
    public final List<AdCacheEntry> ads = new ArrayList<>();

    public void insertAds(List<AdCacheEntry> entries) {
        ads.addAll(entries);
    }

    public List<AdCacheEntry> findAds(AdQuery query) {
        List<AdCacheEntry> found = new ArrayList<>();
        for (AdCacheEntry entry : ads) {
            if (found.size() < query.limit && AdQueries.requestKey(entry.getRequest()).equals(AdQueries.requestKey(query.request))) {
                found.add(entry);
            }
        }
        return found;
    }
}
