package unnamed;

import java.io.IOException;
import java.util.UUID;

public final class UuidAdapter extends TypeAdapter<UUID> {

    @Override // unnamed.TypeAdapter
    public void write(JsonWriter out, UUID value) throws IOException {
        String uuid;
        if (value == null) {
            uuid = null;
        } else {
            uuid = value.toString();
        }
        // A null UUID reaches the writer as a null string.
        out.value(uuid);
    }
}
