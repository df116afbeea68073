package unnamed;

/**
 * Writes a StringBuffer as its text, and reads it back, as Gson's own adapter does.
 */
public final class StringBufferTypeAdapter extends GsonBuiltInAdapter<StringBuffer> {
    public StringBufferTypeAdapter() {
        // Reading and writing are delegated entirely to Gson's STRING_BUFFER adapter.
        super(com.google.gson.internal.bind.TypeAdapters.STRING_BUFFER);
    }
}
