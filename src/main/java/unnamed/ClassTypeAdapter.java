package unnamed;

/**
 * Refuses to write or read a Class, as Gson's own adapter does.
 */
public final class ClassTypeAdapter extends GsonBuiltInAdapter<Class> {
    /**
     * Delegates to Gson's shared static adapter instance.
     */
    public ClassTypeAdapter() {
        super(com.google.gson.internal.bind.TypeAdapters.CLASS);
    }
}
