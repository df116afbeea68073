// Stands in for the ad library's filter of ad entries.
package unnamed;

public interface AdEntryFilter {
    boolean shouldDrop(AdEntry entry, boolean z);
}
