/*
 * Drives SampleQueue through its write side (format, sampleData, sampleMetadata) and its read side
 * (readData into one reused FormatHolder and DecoderInputBuffer), then covers seeking, discarding
 * and ring growth. As the assertions show, readData returns -5 when it delivers a format, -4 for a
 * sample and -3 when nothing is left to read. add writes a sample's bytes and then its metadata,
 * and addFour gives a queue with keyframes at indexes 0 and 2.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

// Robolectric: the Util stand-in that SampleQueue compares formats with reads android.os.Build.
@RunWith(RobolectricTestRunner.class)
public class SampleQueueTest {
  private final Format format = new Format("video/avc", null, 0);
  private final SampleQueue queue = new SampleQueue(null, DrmSessionManager.DUMMY);
  private final FormatHolder holder = new FormatHolder();
  private final DecoderInputBuffer buffer = new DecoderInputBuffer(false);

  private void add(long timeUs, boolean key, byte... data) {
    queue.sampleData(new ParsableByteArray(data), data.length);
    // Flag 1 marks a keyframe; the size is the count of bytes just written.
    queue.sampleMetadata(timeUs, key ? 1 : 0, data.length, 0, null);
  }

  private int read() {
    return queue.readData(holder, buffer, false, false, 0);
  }

  // samples 0k, 10, 20k, 30 of two bytes each, at byte offsets 0, 2, 4, 6
  private void addFour() {
    queue.format(format);
    for (int i = 0; i < 4; i++) {
      add(10 * i, i % 2 == 0, (byte) i, (byte) i);
    }
  }

  @Test
  public void givesFormatThenSamplesInOrderAndDropsLeadingNonKeyframe() {
    queue.format(format);
    // This sample at 0 is not a keyframe and comes first, so it is never returned: the first
    // sample read is the keyframe at 10.
    add(0, false, (byte) 9);
    add(10, true, (byte) 1, (byte) 2);
    add(20, false, (byte) 3);
    // The format goes out before any sample.
    assertEquals(-5, read());
    assertSame(format, holder.format);
    assertEquals(-4, read());
    assertEquals(10, buffer.timeUs);
    assertFalse(buffer.isEndOfStream());
    assertArrayEquals(new byte[] {1, 2}, buffer.data);
    assertEquals(-4, read());
    assertEquals(20, buffer.timeUs);
    assertArrayEquals(new byte[] {3}, buffer.data);
    // -3 once every kept sample has been read.
    assertEquals(-3, read());
  }

  @Test
  public void seekLandsOnKeyframeAtOrBeforeTimeAndFailsPastEndUnlessAllowed() {
    addFour();
    // The latest keyframe at or before 25 is the one at 20, index 2.
    assertTrue(queue.seekTo(25, false));
    assertEquals(2, queue.getReadIndex());
    // 35 is past the last sample at 30, so without permission the seek fails and leaves the read
    // index at 0.
    assertFalse(queue.seekTo(35, false));
    assertEquals(0, queue.getReadIndex());
    // Allowed past the end, the seek lands on the keyframe at 20 again.
    assertTrue(queue.seekTo(35, true));
    assertEquals(2, queue.getReadIndex());
    // The first read after seeking yields the format (-5), so the sample at 20 comes on the second
    // read.
    read();
    assertEquals(-4, read());
    assertEquals(20, buffer.timeUs);
  }

  @Test
  public void discardingReturnsStartOrEndOfKeptData() {
    addFour();
    // Nothing lies before -5, so nothing is dropped and -1 is returned.
    assertEquals(-1, queue.discardUpTo(-5, true, false));
    // Dropping samples 0 and 1, two bytes each, makes kept data start at byte 4.
    assertEquals(4, queue.discardTo(2));
    // The keyframe at or before 25 is index 2, already the first kept sample, so the start stays
    // at byte 4.
    assertEquals(4, queue.discardUpTo(25, true, false));
    // The write index is 4, so this drops sample 3 at bytes 6 and 7, and kept data ends at byte 6.
    assertEquals(6, queue.discardFrom(queue.getWriteIndex() - 1));
    // Discarding the rest leaves the offset at 6; a second call has nothing to drop and returns
    // -1.
    assertEquals(6, queue.discardToEnd());
    assertEquals(-1, queue.discardToEnd());
  }

  @Test
  public void ringGrowsPast1000SamplesAndKeepsOrder() {
    queue.format(format);
    for (int i = 0; i < 500; i++) {
      add(i, true, (byte) i);
    }
    // Drops samples before 399, leaving 101; adding 1100 more gives 1201, past the initial 1000,
    // so the ring grows to 2000.
    queue.discardDataTo(399, true, false);
    for (int i = 500; i < 1600; i++) {
      add(i, true, (byte) i);
    }
    assertEquals(2000, queue.capacity);
    assertEquals(-5, read());
    for (int i = 399; i < 1600; i++) {
      assertEquals(-4, read());
      assertEquals(i, buffer.timeUs);
      // Each sample's single byte is its index cast to byte, so matching values show order
      // survived the growth, including past 127.
      assertEquals((byte) i, buffer.data[0]);
    }
    assertEquals(-3, read());
  }
}
