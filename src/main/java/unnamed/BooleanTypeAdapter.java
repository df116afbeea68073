package unnamed;

/**
 * Writes a Boolean as true/false, and reads it back, as Gson's own adapter does.
 */
public final class BooleanTypeAdapter extends GsonBuiltInAdapter<Boolean> {
    /**
     * Delegates to Gson's shared static adapter instance.
     */
    public BooleanTypeAdapter() {
        super(com.google.gson.internal.bind.TypeAdapters.BOOLEAN);
    }
}
