package unnamed;

/**
 * Subclasses decide how a value of type T is put into a RequestBuilder.
 */
public abstract class ValueWriter<T> {
    /**
     * Writes {@code value} to {@code out}.
     */
    public abstract void write(RequestBuilder out, T value);
}
