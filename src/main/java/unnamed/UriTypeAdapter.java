package unnamed;

import java.net.URI;

/**
 * Writes a URI as its text, and reads it back, as Gson's own adapter does.
 */
public final class UriTypeAdapter extends GsonBuiltInAdapter<URI> {
    public UriTypeAdapter() {
        // Text that is not a valid URI fails as a JsonIOException.
        super(com.google.gson.internal.bind.TypeAdapters.URI);
    }
}
