// Stands in for the ExoPlayer-style CachedContentIndex helpers: the cipher and the metadata wire form.
package unnamed;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.security.NoSuchAlgorithmException;
import java.util.Map;
import java.util.TreeMap;

import javax.crypto.Cipher;
import javax.crypto.NoSuchPaddingException;

/**
 * Unlike ExoPlayer, which stores each metadata value as a length-prefixed byte array, this stub
 * reads and writes each value as one long.
 */
public class CacheIndex {
  public static Cipher createCipher() throws NoSuchAlgorithmException, NoSuchPaddingException {
    return Cipher.getInstance("AES/CBC/PKCS5Padding");
  }

  public static StoredMetadata readMetadata(DataInputStream input) throws IOException {
    int size = input.readInt();
    TreeMap<String, Long> values = new TreeMap<>();
    for (int i = 0; i < size; i++) {
      String name = input.readUTF();
      values.put(name, input.readLong());
    }
    return new StoredMetadata(values);
  }

  public static void writeMetadata(StoredMetadata metadata, DataOutputStream output) throws IOException {
    output.writeInt(metadata.values.size());
    for (Map.Entry<String, Long> entry : metadata.values.entrySet()) {
      output.writeUTF(entry.getKey());
      output.writeLong(entry.getValue());
    }
  }
}
