package unnamed;

/**
 * Writes a Class, which Gson refuses to write or read, and reads it back, as Gson's own adapter does.
 */
public final class ClassTypeAdapter extends GsonBuiltInAdapter<Class> {
    public ClassTypeAdapter() {
        super(com.google.gson.internal.bind.TypeAdapters.CLASS);
    }
}
