package unnamed;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import java.io.IOException;

/**
 * An adapter that writes and reads its type through one of Gson's built-in adapters.
 */
public abstract class GsonBuiltInAdapter<T> extends TypeAdapter<T> {
    private final TypeAdapter<T> gsonAdapter;

    /**
     * Nulls are left to the wrapped adapter; this class adds no check in either direction.
     */
    protected GsonBuiltInAdapter(TypeAdapter<T> gsonAdapter) {
        this.gsonAdapter = gsonAdapter;
    }

    @Override
    public void write(JsonWriter out, T value) throws IOException {
        gsonAdapter.write(out, value);
    }

    @Override
    public T read(JsonReader in) throws IOException {
        return gsonAdapter.read(in);
    }
}
