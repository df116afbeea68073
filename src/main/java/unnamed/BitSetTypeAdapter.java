package unnamed;

import java.util.BitSet;

/**
 * Writes a BitSet as an array of 0/1, and reads it back, as Gson's own adapter does.
 */
public final class BitSetTypeAdapter extends GsonBuiltInAdapter<BitSet> {
    /**
     * Delegates to Gson's shared static adapter instance.
     */
    public BitSetTypeAdapter() {
        super(com.google.gson.internal.bind.TypeAdapters.BIT_SET);
    }
}
