/*
 * Tests TeeDataSource with an upstream that serves a byte array and a sink that records what it
 * receives. The first test reads five bytes in two chunks. It checks that the sink got every byte
 * and the resolved length, and that it was closed even though upstream's close throws. The second
 * shows that an upstream reporting length 0 never opens or closes the sink.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.net.Uri;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.List;
import java.util.Map;

import org.junit.Test;

public class TeeDataSourceTest {
  static class Upstream implements DataSource {
    final byte[] data;
    /**
     * Index of the next byte to hand out; each read advances it.
     */
    int position;
    boolean closed;

    Upstream(byte[] data) {
      this.data = data;
    }

    public void addTransferListener(TransferListener transferListener) {}

    public long open(DataSpec dataSpec) {
      return data.length;
    }

    public int read(byte[] buffer, int offset, int readLength) {
      // Copies at most what remains and returns -1 once nothing remains. Five bytes are read as 3,
      // then 2, then -1.
      int n = Math.min(readLength, data.length - position);
      System.arraycopy(data, position, buffer, offset, n);
      position += n;
      return n == 0 ? -1 : n;
    }

    public Uri getUri() {
      return null;
    }

    public Map<String, List<String>> getResponseHeaders() {
      return null;
    }

    public void close() throws IOException {
      closed = true;
      // Throws after marking itself closed, so the tests can check that the sink is still closed.
      throw new IOException("upstream close");
    }
  }

  static class Sink implements DataSink {
    final ByteArrayOutputStream written = new ByteArrayOutputStream();
    DataSpec opened;
    /**
     * Counts close calls, so a test can require exactly one close or none.
     */
    int closes;

    public void open(DataSpec dataSpec) {
      opened = dataSpec;
    }

    public void write(byte[] buffer, int offset, int length) {
      written.write(buffer, offset, length);
    }

    public void close() {
      closes++;
    }
  }

  @Test
  public void copiesEveryByteReadIntoSinkAndClosesBoth() throws IOException {
    Upstream upstream = new Upstream(new byte[] {1, 2, 3, 4, 5});
    Sink sink = new Sink();
    TeeDataSource tee = new TeeDataSource(upstream, sink);
    assertEquals(5, tee.open(new DataSpec(null, 0, -1)));
    // The spec passed in had length -1. The sink must receive one carrying upstream's resolved
    // length, 5.
    assertEquals(5, sink.opened.length);
    byte[] buffer = new byte[8];
    assertEquals(3, tee.read(buffer, 0, 3));
    assertEquals(2, tee.read(buffer, 3, 5));
    assertEquals(-1, tee.read(buffer, 5, 3));
    assertArrayEquals(new byte[] {1, 2, 3, 4, 5}, sink.written.toByteArray());
    try {
      tee.close();
    } catch (IOException expected) {
      // upstream's failure still lets the sink close
    }
    assertTrue(upstream.closed);
    assertEquals(1, sink.closes);
  }

  @Test
  public void emptyUpstreamLeavesSinkUnopened() throws IOException {
    Sink sink = new Sink();
    TeeDataSource tee = new TeeDataSource(new Upstream(new byte[0]), sink);
    assertEquals(0, tee.open(new DataSpec(null, 0, -1)));
    assertEquals(-1, tee.read(new byte[4], 0, 4));
    try {
      tee.close();
    } catch (IOException expected) {
    }
    // With zero length the sink is neither opened nor closed, and the tee's opened flag stays
    // false.
    assertEquals(null, sink.opened);
    assertEquals(0, sink.closes);
    assertFalse(tee.opened);
  }
}
