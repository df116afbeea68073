package unnamed;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;

/**
 * Hands out the adapter for a primitive class and its boxed class only, as Gson's own factory does.
 */
public final class BoxedTypeAdapterFactory implements TypeAdapterFactory {
    private final TypeAdapterFactory gsonFactory;

    /**
     * Both classes are needed, for example int.class and Integer.class, because a field may be
     * declared either way.
     */
    public <T> BoxedTypeAdapterFactory(Class<T> unboxed, Class<T> boxed, TypeAdapter<? super T> typeAdapter) {
        this.gsonFactory = com.google.gson.internal.bind.TypeAdapters.newFactory(unboxed, boxed, typeAdapter);
    }

    /**
     * Returns null for any other type, which tells Gson to try its next factory.
     */
    @Override
    public <R> TypeAdapter<R> create(Gson gson, TypeToken<R> typeToken) {
        return gsonFactory.create(gson, typeToken);
    }
}
