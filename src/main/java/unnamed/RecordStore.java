/*
 * A contract for a store of records keyed by string, covering single adds or replacements,
 * clearing, a readiness check, a timestamp setter, and saving or loading whole record maps, one of
 * them with an int-to-key index.
 */
package unnamed;

import android.util.SparseArray;

import java.io.IOException;
import java.util.HashMap;

public interface RecordStore {
    void add(Record record);

    void addOrReplace(Record record, boolean replace);

    void clear() throws StoreException;

    boolean isReady() throws StoreException;

    void saveIfDirty(HashMap<String, Record> records) throws IOException;

    void loadWithIndex(HashMap<String, Record> records, SparseArray<String> keysById) throws IOException;

    void save(HashMap<String, Record> records) throws IOException;

    void setLastModified(long timestamp);
}
