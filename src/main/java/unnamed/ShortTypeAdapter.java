package unnamed;

/**
 * Writes a short as a number, and reads it back, as Gson's own adapter does.
 */
public final class ShortTypeAdapter extends GsonBuiltInAdapter<Number> {
    public ShortTypeAdapter() {
        // Declared for Number, which is the type Gson's SHORT adapter handles.
        super(com.google.gson.internal.bind.TypeAdapters.SHORT);
    }
}
