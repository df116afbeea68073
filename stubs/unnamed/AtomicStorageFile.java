// Stands in for the ExoPlayer-style AtomicFile: writes go to a temporary file that replaces the target on finish.
package unnamed;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class AtomicStorageFile {
  private final File baseName;
  private final File newName;

  public AtomicStorageFile(File baseName) {
    this.baseName = baseName;
    this.newName = new File(baseName.getPath() + ".new");
  }

  public boolean exists() {
    return baseName.exists();
  }

  public void delete() {
    baseName.delete();
    newName.delete();
  }

  public InputStream openRead() throws IOException {
    return new FileInputStream(baseName);
  }

  /**
   * ExoPlayer's AtomicFile writes in place after moving the old file to a .bak copy.
   */
  public OutputStream startWrite() throws IOException {
    return new FileOutputStream(newName);
  }

  // Closes the stream handed in (flushing any buffering or cipher layers), then moves the new file into place.
  public void finishWrite(OutputStream str) throws IOException {
    str.close();
    if (!newName.renameTo(baseName)) {
      baseName.delete();
      if (!newName.renameTo(baseName)) {
        throw new IOException("Could not replace " + baseName);
      }
    }
  }
}
