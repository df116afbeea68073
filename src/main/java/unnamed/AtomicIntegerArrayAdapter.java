/*
 * Gson TypeAdapter that writes an AtomicIntegerArray as a JSON array of ints and reads such an
 * array back into a new AtomicIntegerArray of the same length.
 */
package unnamed;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicIntegerArray;

public final class AtomicIntegerArrayAdapter extends TypeAdapter<AtomicIntegerArray> {
    @Override
    public void write(JsonWriter writer, AtomicIntegerArray atomicIntegerArray) throws IOException {
        writer.beginArray();
        int length = atomicIntegerArray.length();
        for (int i = 0; i < length; i++) {
            writer.value(atomicIntegerArray.get(i));
        }
        writer.endArray();
    }

    @Override
    public AtomicIntegerArray read(JsonReader reader) throws IOException {
        // Values are buffered in a list because the length is only known once the array ends; for
        // example, [4,7] gives an array of length 2. A non-integer element makes nextInt throw.
        List<Integer> values = new ArrayList<>();
        reader.beginArray();
        while (reader.hasNext()) {
            values.add(reader.nextInt());
        }
        reader.endArray();
        AtomicIntegerArray atomicIntegerArray = new AtomicIntegerArray(values.size());
        for (int i = 0; i < values.size(); i++) {
            atomicIntegerArray.set(i, values.get(i));
        }
        return atomicIntegerArray;
    }
}
