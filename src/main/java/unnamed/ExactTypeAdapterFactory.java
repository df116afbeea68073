package unnamed;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;

/**
 * Hands out the adapter for the exact class only, as Gson's own factory does.
 */
public final class ExactTypeAdapterFactory implements TypeAdapterFactory {
    private final TypeAdapterFactory gsonFactory;

    public <T> ExactTypeAdapterFactory(Class<T> type, TypeAdapter<T> typeAdapter) {
        this.gsonFactory = com.google.gson.internal.bind.TypeAdapters.newFactory(type, typeAdapter);
    }

    /**
     * Returns null for every other type, subclasses included, so Gson moves on to its next
     * factory.
     */
    @Override
    public <R> TypeAdapter<R> create(Gson gson, TypeToken<R> typeToken) {
        return gsonFactory.create(gson, typeToken);
    }
}
