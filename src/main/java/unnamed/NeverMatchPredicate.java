/*
 * AdEntryFilter singleton whose shouldDrop returns false for every entry and flag, so nothing is
 * ever dropped.
 */
package unnamed;

public final class NeverMatchPredicate implements AdEntryFilter {
    public static final NeverMatchPredicate INSTANCE = new NeverMatchPredicate();

    @Override
    public boolean shouldDrop(AdEntry entry, boolean z) {
        return false;
    }
}
