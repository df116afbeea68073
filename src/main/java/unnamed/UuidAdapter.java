/*
 * A Gson adapter that stores a UUID as its standard string form and maps JSON null to and from a
 * null UUID.
 */
package unnamed;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import java.io.IOException;
import java.util.UUID;

public final class UuidAdapter extends TypeAdapter<UUID> {

    @Override // com.google.gson.TypeAdapter
    public void write(JsonWriter out, UUID value) throws IOException {
        String uuid;
        if (value == null) {
            uuid = null;
        } else {
            uuid = value.toString();
        }
        out.value(uuid);
    }

    @Override // com.google.gson.TypeAdapter
    public UUID read(JsonReader in) throws IOException {
        // The null token must be consumed with nextNull, or the reader would stay on it.
        if (in.peek() == JsonToken.NULL) {
            in.nextNull();
            return null;
        }
        // A malformed string makes UUID.fromString throw IllegalArgumentException.
        return UUID.fromString(in.nextString());
    }
}
