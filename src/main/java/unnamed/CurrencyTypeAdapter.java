package unnamed;

import java.util.Currency;

/**
 * Writes a Currency as its code, and reads it back, as Gson's own adapter does.
 */
public final class CurrencyTypeAdapter extends GsonBuiltInAdapter<Currency> {
    /**
     * Delegates to Gson's shared static adapter instance.
     */
    public CurrencyTypeAdapter() {
        super(com.google.gson.internal.bind.TypeAdapters.CURRENCY);
    }
}
