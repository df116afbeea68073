/*
 * A contract for looking up ad sources by query and for storing an updated ad source under a
 * query.
 */
package unnamed;

import java.util.List;

public interface AdSourceStore {
    List<AdSource> getAdSources(AdSourceQuery adSourceQuery);

    void updateAdSource(AdSourceQuery adSourceQuery, AdSource adSource);
}
