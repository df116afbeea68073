package unnamed;

/**
 * Writes a byte as a number, and reads it back, as Gson's own adapter does.
 */
public final class ByteTypeAdapter extends GsonBuiltInAdapter<Number> {
    /**
     * Delegates to Gson's shared static adapter instance.
     */
    public ByteTypeAdapter() {
        super(com.google.gson.internal.bind.TypeAdapters.BYTE);
    }
}
