package unnamed;

/**
 * Writes a StringBuilder as its text, and reads it back, as Gson's own adapter does.
 */
public final class StringBuilderTypeAdapter extends GsonBuiltInAdapter<StringBuilder> {
    public StringBuilderTypeAdapter() {
        // All behaviour, including null handling, comes from Gson's STRING_BUILDER adapter.
        super(com.google.gson.internal.bind.TypeAdapters.STRING_BUILDER);
    }
}
