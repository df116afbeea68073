package unnamed;

import java.util.Locale;

/**
 * Writes a Locale as its text, and reads it back, as Gson's own adapter does.
 */
public final class LocaleTypeAdapter extends GsonBuiltInAdapter<Locale> {
    public LocaleTypeAdapter() {
        // All reading and writing is delegated to Gson's LOCALE adapter.
        super(com.google.gson.internal.bind.TypeAdapters.LOCALE);
    }
}
