package unnamed;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;

/**
 * Hands out the adapter for the class and one named subclass only, as Gson's own factory does.
 */
public final class SubtypeAdapterFactory implements TypeAdapterFactory {
    private final TypeAdapterFactory gsonFactory;

    public <T> SubtypeAdapterFactory(Class<T> clazz, Class<? extends T> subclazz, TypeAdapter<? super T> adapter) {
        this.gsonFactory = com.google.gson.internal.bind.TypeAdapters.newFactoryForMultipleTypes(clazz, subclazz, adapter);
    }

    @Override
    public <R> TypeAdapter<R> create(Gson gson, TypeToken<R> typeToken) {
        // Gson's factory matches exactly these two classes. Any other type, including further
        // subclasses, gets null, so Gson tries its next factory.
        return gsonFactory.create(gson, typeToken);
    }
}
