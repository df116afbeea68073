package unnamed;

/**
 * isFlag always throws a NullPointerException.
 */
public abstract class AbstractFlagHolder {
    public final boolean isFlag() {
        throw null;
    }
}
