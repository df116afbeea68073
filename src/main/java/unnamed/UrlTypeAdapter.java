package unnamed;

import java.net.URL;

/**
 * Writes a URL as its text, and reads it back, as Gson's own adapter does.
 */
public final class UrlTypeAdapter extends GsonBuiltInAdapter<URL> {
    public UrlTypeAdapter() {
        // Delegates wholly to Gson's URL adapter, including its null handling.
        super(com.google.gson.internal.bind.TypeAdapters.URL);
    }
}
