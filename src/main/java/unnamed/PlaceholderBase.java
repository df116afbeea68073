package unnamed;

/**
 * Abstract base whose only member never returns a value.
 */
public abstract class PlaceholderBase {
    // always throws a NullPointerException
    public final int size() {
        throw null;
    }
}
