package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * Writes an AtomicInteger as its number, and reads it back, as Gson's own adapter does.
 */
public final class AtomicIntegerTypeAdapter extends GsonBuiltInAdapter<AtomicInteger> {
    /**
     * Delegates to Gson's shared static adapter instance.
     */
    public AtomicIntegerTypeAdapter() {
        super(com.google.gson.internal.bind.TypeAdapters.ATOMIC_INTEGER);
    }
}
