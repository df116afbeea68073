package unnamed;

/**
 * Writes a char as a one-character string, and reads it back, as Gson's own adapter does.
 */
public final class CharacterTypeAdapter extends GsonBuiltInAdapter<Character> {
    /**
     * Delegates to Gson's shared static adapter instance.
     */
    public CharacterTypeAdapter() {
        super(com.google.gson.internal.bind.TypeAdapters.CHARACTER);
    }
}
