/*
 * Round-trips a two-record cache index through EncryptedCacheStore files, both plain and encrypted
 * with a 16-byte key. table builds the expected records, load reads a file back into a fresh map
 * while filling the id-to-key SparseArray, and assertSameTable compares keys, ids and metadata,
 * including the content length each record was given. Further tests check that unreadable files
 * load nothing, clear what the maps held and are deleted, and that a plain file read by a store
 * wanting encryption is rewritten encrypted by saveIfDirty.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.util.SparseArray;

import java.io.File;
import java.io.RandomAccessFile;
import java.nio.file.Files;
import java.util.HashMap;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RecordStoreTest {
  /**
   * Sixteen ASCII bytes each; OTHER_KEY differs from KEY, so a file written with one must not load
   * with the other.
   */
  private static final byte[] KEY = "0123456789abcdef".getBytes();
  private static final byte[] OTHER_KEY = "fedcba9876543210".getBytes();

  @Rule public TemporaryFolder folder = new TemporaryFolder();

  /**
   * Builds ids 1 and 2 under keys key1 and key2 with content lengths 100 and 200; each call makes
   * a new map, so saved and expected tables are separate maps.
   */
  private static HashMap<String, Record> table() {
    HashMap<String, Record> records = new HashMap<>();
    for (int id = 1; id <= 2; id++) {
      MetadataChanges changes = new MetadataChanges();
      MetadataChanges.setContentLength(changes, 100L * id);
      records.put("key" + id, new Record(id, "key" + id, StoredMetadata.EMPTY.copyWithChanges(changes)));
    }
    return records;
  }

  private static HashMap<String, Record> load(RecordStore store, SparseArray<String> ids) throws Exception {
    HashMap<String, Record> loaded = new HashMap<>();
    store.loadWithIndex(loaded, ids);
    return loaded;
  }

  private static void assertSameTable(HashMap<String, Record> expected, HashMap<String, Record> actual) {
    assertEquals(expected.keySet(), actual.keySet());
    for (Record record : expected.values()) {
      Record back = actual.get(record.key);
      assertEquals(record.id, back.id);
      assertEquals(record.getMetadata(), back.getMetadata());
      // Ties the content length to the id as table set it, e.g. id 2 must come back with 200.
      assertEquals(100L * record.id, CacheMetadata.getContentLength(back.getMetadata()));
    }
  }

  @Test
  public void savedTableLoadsBackEqualPlainAndEncrypted() throws Exception {
    for (boolean encrypted : new boolean[] {false, true}) {
      File file = new File(folder.getRoot(), "index" + encrypted);
      // The third argument chooses whether to write encrypted; the key is passed only in the
      // encrypted round.
      new EncryptedCacheStore(file, encrypted ? KEY : null, encrypted).save(table());
      SparseArray<String> ids = new SparseArray<>();
      assertSameTable(table(), load(new EncryptedCacheStore(file, encrypted ? KEY : null, encrypted), ids));
      // The index array is filled by record id, so id 2 maps back to key2.
      assertEquals("key2", ids.get(2));
    }
  }

  @Test
  public void badFilesDoNotLoadAndAreDropped() throws Exception {
    File wrongKey = new File(folder.getRoot(), "wrongKey");
    new EncryptedCacheStore(wrongKey, KEY, true).save(table());
    File noKey = new File(folder.getRoot(), "noKey");
    // Written encrypted, but read later with no key at all.
    new EncryptedCacheStore(noKey, KEY, true).save(table());
    File corrupted = new File(folder.getRoot(), "corrupted");
    new EncryptedCacheStore(corrupted, null, false).save(table());
    try (RandomAccessFile raf = new RandomAccessFile(corrupted, "rw")) {
      // Reading advances the file pointer, so the write lands one byte later: the byte five from
      // the end is overwritten with the byte before it XOR 0x40.
      raf.seek(raf.length() - 6);
      raf.write(raf.read() ^ 0x40);
    }
    File lengthened = new File(folder.getRoot(), "lengthened");
    new EncryptedCacheStore(lengthened, null, false).save(table());
    // A single extra byte after a valid plain file must also make it fail to load.
    Files.write(lengthened.toPath(), new byte[] {0}, java.nio.file.StandardOpenOption.APPEND);

    // Each case pairs a file with the key its reader gets; every reader has the encrypt flag off,
    // wrongKey is read with OTHER_KEY and the rest with no key.
    Object[][] cases = {{wrongKey, OTHER_KEY}, {noKey, null}, {corrupted, null}, {lengthened, null}};
    for (Object[] c : cases) {
      File file = (File) c[0];
      SparseArray<String> ids = new SparseArray<>();
      // Stale entries are seeded into both maps so the test shows a failed load clears them
      // instead of leaving old data.
      ids.put(9, "stale");
      HashMap<String, Record> loaded = new HashMap<>();
      loaded.put("stale", new Record(9, "stale", StoredMetadata.EMPTY));
      new EncryptedCacheStore(file, (byte[]) c[1], false).loadWithIndex(loaded, ids);
      assertTrue(file.getName(), loaded.isEmpty());
      assertEquals(0, ids.size());
      // A file that fails to load is deleted as well.
      assertFalse(file.getName(), file.exists());
    }
  }

  @Test
  public void plainFileIsWrittenEncryptedOnNextSave() throws Exception {
    File file = new File(folder.getRoot(), "index");
    new EncryptedCacheStore(file, null, false).save(table());
    EncryptedCacheStore encrypting = new EncryptedCacheStore(file, KEY, true);
    // A store that wants encryption still reads the plain file into the full table.
    HashMap<String, Record> loaded = load(encrypting, new SparseArray<>());
    assertSameTable(table(), loaded);
    // saveIfDirty() writes only when the table read differs from the wanted form
    encrypting.saveIfDirty(loaded);
    // After saveIfDirty, a reader with no key can no longer load the file, so tryLoad returns
    // false.
    assertFalse(new EncryptedCacheStore(file, null, false).tryLoad(new HashMap<>(), new SparseArray<>()));
    // The key reads it even with the encrypt flag off, which shows the file on disk is now
    // encrypted.
    assertSameTable(table(), load(new EncryptedCacheStore(file, KEY, false), new SparseArray<>()));
  }
}
