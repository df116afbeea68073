/*
 * Abstract base class whose getStub accessor is final, so subclasses cannot override it.
 */
package unnamed;

public abstract class AbstractStubHolder {
    public final StubValue getStub() {
        throw null;
    }
}
