/*
 * Persists a map of cache records to one file and reads it back, with optional AES encryption of
 * the body. The file holds an int version, an int flag word and, when encrypted, a 16-byte IV in
 * plain text, followed by the entry count, each entry and an int checksum. add and addOrReplace
 * only set the dirty flag; the whole map is written in one go by save or saveIfDirty. Loading must
 * happen while the store is not dirty. A load that fails for any reason clears the maps and
 * deletes the file.
 */
package unnamed;

import android.util.SparseArray;

import java.io.BufferedInputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.HashMap;
import java.util.Random;

import javax.crypto.Cipher;
import javax.crypto.CipherInputStream;
import javax.crypto.CipherOutputStream;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class EncryptedCacheStore implements RecordStore {

  public final boolean encrypted;
  public final Cipher cipher;
  public final SecretKeySpec keySpec;
  public final Random random;
  public final AtomicStorageFile storageFile;
  public ReusableOutputStream outputStream;
  public boolean dirty;

  public EncryptedCacheStore(File file, byte[] secretKey, boolean encrypted) {
    Cipher cipher;
    SecretKeySpec keySpec;
    if (secretKey != null) {
      // AES keys must be exactly 16 bytes here; any other length fails the precondition.
      Preconditions.checkArgument(secretKey.length == 16);
      try {
        cipher = CacheIndex.createCipher();
        keySpec = new SecretKeySpec(secretKey, "AES");
      } catch (NoSuchAlgorithmException | NoSuchPaddingException e) {
        throw new IllegalStateException(e);
      }
    } else {
      // Encryption cannot be requested without a key.
      Preconditions.checkArgument(!encrypted);
      cipher = null;
      keySpec = null;
    }
    this.encrypted = encrypted;
    this.cipher = cipher;
    this.keySpec = keySpec;
    // A random source is created only when encrypted, because it is used only to make a fresh IV
    // for each save.
    this.random = encrypted ? new SecureRandom() : null;
    storageFile = new AtomicStorageFile(file);
  }

  @Override
  public boolean isReady() {
    // Reports ready only when the backing file exists.
    return storageFile.exists();
  }

  @Override
  public void loadWithIndex(HashMap<String, Record> records, SparseArray<String> indices) {
    // Loading over unsaved changes is a programming error, so it fails the state check instead of
    // discarding them.
    Preconditions.checkState(!dirty);
    if (!tryLoad(records, indices)) {
      // If we fail to load, clear the records.
      records.clear();
      indices.clear();
      storageFile.delete();
    }
  }

  @Override
  public void clear() {
    storageFile.delete();
  }

  /**
   * Timestamps are not stored by this format.
   */
  @Override
  public void setLastModified(long timestamp) {
    // Do nothing.
  }

  @Override
  public void add(Record record) {
    // Only marks the store dirty; the record itself is taken from the map passed to a later save.
    dirty = true;
  }

  @Override
  public void addOrReplace(Record oldRecord, boolean updateBackupTimestamp) {
    dirty = true;
  }

  @Override
  public void saveIfDirty(HashMap<String, Record> records) throws IOException {
    if (!dirty) {
      // Table is up to date.
      return;
    }

    save(records);
  }

  @Override
  public void save(HashMap<String, Record> records) throws IOException {
    writeAll(records);
    dirty = false;
  }

  public final boolean tryLoad(HashMap<String, Record> records, SparseArray<String> indices) {
    // A missing file counts as a successful load that leaves the maps empty.
    if (!storageFile.exists()) {
      // Nothing to do.
      return true;
    }
    DataInputStream input = null;
    try {
      BufferedInputStream bufferedInputStream = new BufferedInputStream(storageFile.openRead());
      input = new DataInputStream(bufferedInputStream);

      int version = input.readInt();
      // Only versions 0 to 2 are accepted; a file written by a newer format is rejected and then
      // deleted by the caller.
      if (version < 0 || version > Version.LATEST) {
        return false;
      }

      int flags = input.readInt();
      // Bit 0 of the flag word says whether the rest of the file is encrypted.
      if ((flags & FLAG_ENCRYPTED) != 0) {
        // The file is encrypted.
        // Return failure if encryption is disabled.
        if (cipher == null) {
          return false;
        }
        // The IV is read from the plain stream before any decryption starts.
        byte[] iv = new byte[16];
        input.readFully(iv);
        IvParameterSpec ivParameterSpec = new IvParameterSpec(iv);
        try {
          cipher.init(Cipher.DECRYPT_MODE, keySpec, ivParameterSpec);
        } catch (InvalidKeyException | InvalidAlgorithmParameterException e) {
          throw new IllegalStateException(e);
        }
        // Wraps the buffered stream rather than the old DataInputStream, so every later read goes
        // through the cipher.
        input = new DataInputStream(new CipherInputStream(bufferedInputStream, cipher));
      } else if (encrypted) {
        // Data can be read but encrypted protocol is desired.
        // We should write the data with encryption protocol.
        dirty = true;
      }

      int entryCount = input.readInt();
      int checksum = 0;

      // Entries are put in file order, so a key that appears twice keeps its last entry while both
      // are counted in the checksum.
      for (int i = 0; i < entryCount; i++) {
        Record entry = readEntry(version, input);
        records.put(entry.key, entry);
        indices.put(entry.id, entry.key);
        // The checksum is an int sum that wraps on overflow, matching how writeAll computes it.
        checksum += hashEntry(entry, version);
      }

      int storedChecksum = input.readInt();
      // Requiring end of input after the checksum rejects files that carry trailing data.
      boolean eof = (input.read() == -1);

      // If the whole file was read and the checksum matches, then we're OK.
      return storedChecksum == checksum && eof;
    } catch (IOException ignored) {
      // Ignore.
    } finally {
      ParcelHelper.closeQuietly(input);
    }
    return false;
  }

  /**
   * Mixes id, key and metadata with the factor 31; before version 2 only the content length is
   * hashed, folded to an int by XOR of its high and low halves. For example, a length of 5 adds 5
   * after the shift by 31.
   */
  public final int hashEntry(Record record, int version) {
    int ret = record.id;
    ret = 31 * ret + record.key.hashCode();
    if (version < Version.VERSION_2) {
      long contentLength = CacheMetadata.getContentLength(record.getMetadata());
      ret = 31 * ret + (int) (contentLength ^ (contentLength >>> 32));
    } else {
      ret = 31 * ret + record.getMetadata().hashCode();
    }
    return ret;
  }

  /**
   * Version 1 entries carry only a long content length, which is lifted into otherwise empty
   * metadata; version 2 entries carry full metadata.
   */
  public final Record readEntry(int version, DataInputStream input) throws IOException {
    int id = input.readInt();
    String key = input.readUTF();
    StoredMetadata metadata;
    if (version < Version.VERSION_2) {
      long value = input.readLong();
      MetadataChanges changes = new MetadataChanges();
      MetadataChanges.setContentLength(changes, value);
      metadata = StoredMetadata.EMPTY.copyWithChanges(changes);
    } else {
      metadata = CacheIndex.readMetadata(input);
    }
    return new Record(id, key, metadata);
  }

  /**
   * Always writes in the latest format, so a file loaded from version 1 is upgraded on its next
   * save.
   */
  public final void writeEntry(Record record, DataOutputStream output) throws IOException {
    output.writeInt(record.id);
    output.writeUTF(record.key);
    CacheIndex.writeMetadata(record.getMetadata(), output);
  }

  /**
   * Writes the whole map through the atomic file, reusing one buffered output stream across saves
   * by pointing it at the new file stream.
   */
  public final void writeAll(HashMap<String, Record> records) throws IOException {
    OutputStream stream = null;
    DataOutputStream output = null;
    try {
      stream = storageFile.startWrite();
      if (outputStream == null) {
        outputStream = new ReusableOutputStream(stream);
      } else {
        outputStream.reset(stream);
      }
      output = new DataOutputStream(outputStream);
      output.writeInt(Version.LATEST);
      output.writeInt(encrypted ? FLAG_ENCRYPTED : 0);

      if (encrypted) {
        // A fresh random IV is generated for each save and stored ahead of the encrypted body.
        byte[] iv = new byte[16];
        random.nextBytes(iv);
        output.write(iv);
        IvParameterSpec ivParameterSpec = new IvParameterSpec(iv);
        try {
          cipher.init(Cipher.ENCRYPT_MODE, keySpec, ivParameterSpec);
        } catch (InvalidKeyException | InvalidAlgorithmParameterException e) {
          throw new IllegalStateException(e);
        }
        // Flush the plain header before switching to the cipher stream.
        output.flush();
        output = new DataOutputStream(new CipherOutputStream(outputStream, cipher));
      }

      // From here on, when encrypted, the count, entries and checksum all pass through the cipher.
      output.writeInt(records.size());
      int checksum = 0;

      for (Record entry : records.values()) {
        writeEntry(entry, output);
        checksum += hashEntry(entry, Version.LATEST);
      }

      // The checksum uses the latest-version hash, which tryLoad recomputes with the version it
      // reads back.
      output.writeInt(checksum);
      // Commit the written data to the storage file, which takes over the stream.
      storageFile.finishWrite(output);
      // Clearing the reference stops the finally block from closing a stream that the storage file
      // now owns.
      output = null;
    } finally {
      // Only reached with a live stream when writing failed, so the partial write is closed
      // without masking the original exception.
      ParcelHelper.closeQuietly(output);
    }
  }

  private interface Version {

    int VERSION_2 = 2;
    int LATEST = VERSION_2;
  }

  /**
   * Bit in the header flag word that marks an encrypted body.
   */
  private final static int FLAG_ENCRYPTED = 0x1;
}
