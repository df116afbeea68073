package unnamed;

/**
 * Writes a String as itself, and reads it back, as Gson's own adapter does.
 */
public final class StringTypeAdapter extends GsonBuiltInAdapter<String> {
    public StringTypeAdapter() {
        // Gson's STRING adapter also reads a JSON boolean or number as its text.
        super(com.google.gson.internal.bind.TypeAdapters.STRING);
    }
}
