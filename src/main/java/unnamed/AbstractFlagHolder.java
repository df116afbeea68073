package unnamed;

/**
 * isFlag returns the flag the holder was given.
 */
public abstract class AbstractFlagHolder {
    protected boolean flag;

    public final boolean isFlag() {
        return flag;
    }
}
