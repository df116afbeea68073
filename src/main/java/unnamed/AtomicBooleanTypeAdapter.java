package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Writes an AtomicBoolean as true/false, and reads it back, as Gson's own adapter does.
 */
public final class AtomicBooleanTypeAdapter extends GsonBuiltInAdapter<AtomicBoolean> {
    /**
     * Delegates to Gson's shared static adapter instance.
     */
    public AtomicBooleanTypeAdapter() {
        super(com.google.gson.internal.bind.TypeAdapters.ATOMIC_BOOLEAN);
    }
}
