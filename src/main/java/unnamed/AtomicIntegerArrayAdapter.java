package unnamed;

import java.io.IOException;
import java.util.concurrent.atomic.AtomicIntegerArray;

/**
 * Writes an AtomicIntegerArray as a JSON array of its ints in index order; an empty array gives
 * [].
 */
public final class AtomicIntegerArrayAdapter extends JsonTypeAdapter<AtomicIntegerArray> {
    @Override
    public void write(JsonOutput writer, AtomicIntegerArray atomicIntegerArray) throws IOException {
        writer.beginArray();
        int length = atomicIntegerArray.length();
        for (int i = 0; i < length; i++) {
            writer.value(atomicIntegerArray.get(i));
        }
        writer.endArray();
    }
}
