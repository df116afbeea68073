// Stands in for the ExoPlayer-style DataSpec: a Uri with a position and a length (-1 for unbounded).
package unnamed;

import android.net.Uri;

public class DataSpec {
  public final Uri uri;
  public final long position;
  public final long length;

  public DataSpec(Uri uri, long position, long length) {
    this.uri = uri;
    this.position = position;
    this.length = length;
  }

  public DataSpec subrange(long offset, long length) {
    return new DataSpec(uri, position + offset, length);
  }
}
