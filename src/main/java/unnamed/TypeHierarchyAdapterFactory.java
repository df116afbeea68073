package unnamed;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;

/**
 * Hands out the adapter for the class and its subclasses only, as Gson's own factory does.
 */
public final class TypeHierarchyAdapterFactory implements TypeAdapterFactory {
    private final TypeAdapterFactory gsonFactory;

    public <T> TypeHierarchyAdapterFactory(Class<T> clazz, TypeAdapter<T> adapter) {
        this.gsonFactory = com.google.gson.internal.bind.TypeAdapters.newTypeHierarchyFactory(clazz, adapter);
    }

    @Override
    public <R> TypeAdapter<R> create(Gson gson, TypeToken<R> typeToken) {
        // Types not assignable to clazz get null. A value read that is not of the requested
        // subtype throws JsonSyntaxException.
        return gsonFactory.create(gson, typeToken);
    }
}
