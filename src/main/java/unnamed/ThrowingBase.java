/*
 * Abstract base whose isActive never returns; throw null raises a NullPointerException on every
 * call.
 */
package unnamed;

public abstract class ThrowingBase {
    public final boolean isActive() {
        throw null;
    }
}
