package unnamed;

import com.google.gson.JsonElement;

/**
 * Writes a JSON element tree as itself, and reads it back, as Gson's own adapter does.
 */
public final class JsonElementTypeAdapter extends GsonBuiltInAdapter<JsonElement> {
    /**
     * Delegates to Gson's shared static adapter instance.
     */
    public JsonElementTypeAdapter() {
        super(com.google.gson.internal.bind.TypeAdapters.JSON_ELEMENT);
    }
}
