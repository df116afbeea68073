// Stands in for the ad library's extra key/value data of an ad.
package unnamed;

import java.util.Map;

public class AdExtras {
    private final Map<String, String> entries;

    public AdExtras(Map<String, String> entries) { this.entries = entries; }

    public Map<String, String> entries() { return entries; }
}
