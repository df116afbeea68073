// Stands in for a delimited-ranges sequence: the input, start, limit and delimiter finder a RegexMatchIterator walks.
package unnamed;

import kotlin.Pair;

public final class RegexMatcher {
    public final CharSequence input;
    public final int start;
    public final int limit;
    public final Finder finder;

    public RegexMatcher(CharSequence input, int start, int limit, Finder finder) {
        this.input = input;
        this.start = start;
        this.limit = limit;
        this.finder = finder;
    }

    // Gives (index, length) of the next delimiter at or after startIndex, or null.
    public interface Finder {
        Pair<Integer, Integer> find(CharSequence input, int startIndex);
    }
}
