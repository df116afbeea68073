package unnamed;

/**
 * Writes an int as a number, and reads it back, as Gson's own adapter does.
 */
public final class IntegerTypeAdapter extends GsonBuiltInAdapter<Number> {
    /**
     * Delegates to Gson's shared static adapter instance.
     */
    public IntegerTypeAdapter() {
        super(com.google.gson.internal.bind.TypeAdapters.INTEGER);
    }
}
