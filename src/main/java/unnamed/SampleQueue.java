/*
 * Buffers media samples from an extractor. Payload bytes go to dataQueue, while each sample's
 * time, flags, size, byte offset, crypto data, format and source id go into parallel circular
 * arrays that start at slot relativeStartIndex. Writers call format, then sampleData and
 * sampleMetadata. Readers call readData, which uses readInternal under the lock to choose the next
 * sample or a format change and then copies the bytes out of dataQueue. The discard methods return
 * a byte position, and callers pass it to dataQueue.discardDownstreamTo so that bytes and metadata
 * are trimmed together.
 */
package unnamed;

import android.os.Looper;

import java.io.IOException;

public class SampleQueue implements TrackOutput {
   /**
    * When true, sampleMetadata applies pendingFormat again before committing the sample.
    */
   public boolean pendingFormatAdjustment;
   public Format pendingFormat;
   /**
    * Added to every incoming sample time and to each format's subsample offset.
    */
   public long sampleOffsetUs;
   /**
    * While true, sampleMetadata drops samples until a keyframe arrives that trimUpstreamAfter
    * accepts.
    */
   public boolean waitingForKeyframe;
   public UpstreamListener upstreamListener;
   public Format downstreamFormat;
   public DrmSession<?> drmSession;
   /**
    * length is the number of samples queued; absoluteStartIndex counts samples discarded from the
    * front since the last reset; relativeStartIndex is the array slot of the oldest sample;
    * readPosition, from 0 to length, is the offset of the next sample to read from that oldest
    * sample.
    */
   public int length;
   public int absoluteStartIndex;
   public int relativeStartIndex;
   public int readPosition;
   public boolean lastSampleFlagged;
   public Format upstreamFormat;
   public Format lastQueuedFormat;
   public int sourceId;
   public final SampleDataQueue dataQueue;
   public final DrmSessionManager<?> drmSessionManager;
   public final SampleExtrasHolder extrasHolder;
   /**
    * Size of every metadata array. commitSample grows it by 1000 when the arrays fill up.
    */
   public int capacity;
   public int[] sourceIds;
   public long[] offsets;
   public long[] timesUs;
   public int[] flags;
   public int[] sizes;
   public CryptoData[] cryptoDatas;
   public Format[] formats;
   /**
    * Long.MIN_VALUE means no sample has been discarded since the last reset.
    */
   public long largestDiscardedTimestampUs;
   public long largestQueuedTimestampUs;
   /**
    * commitSample requires this to be false, which means a non-null format was set.
    */
   public boolean upstreamFormatRequired;
   /**
    * After construction or a reset, commitSample drops samples until one with flag bit 1, the
    * keyframe bit, arrives.
    */
   public boolean pendingStartKeyframe;

   public SampleQueue(Allocator allocator, DrmSessionManager<?> drmSessionManager) {
      this.dataQueue = new SampleDataQueue(allocator);
      this.drmSessionManager = drmSessionManager;
      this.extrasHolder = new SampleExtrasHolder();
      this.capacity = 1000;
      this.sourceIds = new int[this.capacity];
      this.offsets = new long[this.capacity];
      this.timesUs = new long[this.capacity];
      this.flags = new int[this.capacity];
      this.sizes = new int[this.capacity];
      this.cryptoDatas = new CryptoData[this.capacity];
      this.formats = new Format[this.capacity];
      this.largestDiscardedTimestampUs = Long.MIN_VALUE;
      this.largestQueuedTimestampUs = Long.MIN_VALUE;
      this.upstreamFormatRequired = true;
      this.pendingStartKeyframe = true;
   }

   public final void discardDataTo(long timeUs, boolean toKeyframe, boolean allowDiscardToRead) {
      // discardUpTo returns the byte position of the first kept sample, or -1 when nothing was
      // removed, and that value goes to dataQueue unchanged.
      this.dataQueue.discardDownstreamTo(this.discardUpTo(timeUs, toKeyframe, allowDiscardToRead));
   }

   public void discardAndRelease() {
      // Drops all metadata and bytes before releasing the DRM session.
      this.discardToRead();
      this.releaseDrm();
   }

   public final void reset() {
      this.resetQueue(false);
   }

   public void release() {
      this.resetQueue(true);
      this.releaseDrm();
   }

   @Override
   public final void format(Format format) {
      // The raw format is kept as pendingFormat and the shifted copy becomes the upstream format.
      // For example, with sampleOffsetUs 1000 a subsample offset of 500 becomes 1500.
      Format adjustedFormat = this.getAdjustedFormat(format);
      this.pendingFormatAdjustment = false;
      this.pendingFormat = format;
      boolean upstreamFormatChanged = this.setUpstreamFormat(adjustedFormat);
      UpstreamListener listener = this.upstreamListener;
      if (listener != null && upstreamFormatChanged) {
         listener.onUpstreamFormatChanged(adjustedFormat);
      }
   }

   @Override
   public final void sampleMetadata(long timeUs, int flags, int size, int offset, CryptoData cryptoData) {
      if (this.pendingFormatAdjustment) {
         this.format(this.pendingFormat);
      }

      // Example: a time of 2000 with sampleOffsetUs 1000 is queued at 3000.
      long absoluteSampleTimeUs = timeUs + this.sampleOffsetUs;
      if (this.waitingForKeyframe) {
         // Non-keyframes are dropped. A keyframe is also dropped when trimUpstreamAfter rejects it
         // because its time is not after every read or discarded sample.
         if ((flags & 1) == 0 || !this.trimUpstreamAfter(absoluteSampleTimeUs)) {
            return;
         }

         this.waitingForKeyframe = false;
      }

      // The sample's bytes end offset bytes before the write head. For example, 10000 bytes
      // written, size 400 and offset 100 place the sample at byte 9500.
      this.commitSample(absoluteSampleTimeUs, flags, this.dataQueue.getTotalBytesWritten() - size - offset, size, cryptoData);
   }

   public final synchronized boolean seekTo(long timeUs, boolean allowTimeBeyondBuffer) {
      // Rewinding first makes the search cover every retained sample, not just the unread ones.
      this.rewind();
      int relativeReadIndex = this.getRelativeIndex(this.readPosition);
      // Fails when timeUs is before the first sample or, unless allowTimeBeyondBuffer is set,
      // after the largest queued time. In those cases readPosition stays at 0.
      if (this.hasNextSample() && timeUs >= this.timesUs[relativeReadIndex]
            && (timeUs <= this.largestQueuedTimestampUs || allowTimeBeyondBuffer)) {
         int offset = this.findSampleBefore(relativeReadIndex, this.length - this.readPosition, timeUs, true);
         if (offset == -1) {
            return false;
         }

         this.readPosition += offset;
         return true;
      }

      return false;
   }

   /**
    * With samples at 0 (keyframe), 1000, 2000 (keyframe) and 3000, and reading at 0,
    * advanceTo(2500) finds offset 2, moves readPosition by 2 and returns 2.
    */
   public final synchronized int advanceTo(long timeUs) {
      int relativeReadIndex = this.getRelativeIndex(this.readPosition);
      if (this.hasNextSample() && timeUs >= this.timesUs[relativeReadIndex]) {
         int skipCount = this.findSampleBefore(relativeReadIndex, this.length - this.readPosition, timeUs, true);
         if (skipCount == -1) {
            return 0;
         }

         this.readPosition += skipCount;
         return skipCount;
      }

      return 0;
   }

   public final synchronized long discardToEnd() {
      // Returns -1 when empty. Otherwise it removes every sample, read or not, and returns the
      // byte position after the last one.
      return this.length == 0 ? -1L : this.discardTo(this.length);
   }

   public Format getAdjustedFormat(Format format) {
      // A subsample offset of Long.MAX_VALUE is left unchanged.
      return this.sampleOffsetUs != 0L && format.subsampleOffsetUs != Long.MAX_VALUE
            ? format.copyWithSubsampleOffsetUs(format.subsampleOffsetUs + this.sampleOffsetUs) : format;
   }

   @Override
   public final void sampleData(ParsableByteArray buffer, int length) {
      this.dataQueue.sampleData(buffer, length);
   }

   public final void setUpstreamListener(UpstreamListener upstreamListener) {
      this.upstreamListener = upstreamListener;
   }

   /**
    * With false, the upstream format is kept so samples can be committed again without a new
    * format call. release passes true, so a new format is needed before the next commit.
    */
   public void resetQueue(boolean resetUpstreamFormat) {
      this.dataQueue.reset();
      this.length = 0;
      this.absoluteStartIndex = 0;
      this.relativeStartIndex = 0;
      this.readPosition = 0;
      this.pendingStartKeyframe = true;
      this.largestDiscardedTimestampUs = Long.MIN_VALUE;
      this.largestQueuedTimestampUs = Long.MIN_VALUE;
      this.lastSampleFlagged = false;
      this.lastQueuedFormat = null;
      if (resetUpstreamFormat) {
         this.pendingFormat = null;
         this.upstreamFormat = null;
         this.upstreamFormatRequired = true;
      }

   }

   public final void releaseDrm() {
      if (this.drmSession != null) {
         this.drmSession.release();
         this.drmSession = null;
         this.downstreamFormat = null;
      }

   }

   public final synchronized long getLargestQueuedTimestampUs() {
      return this.largestQueuedTimestampUs;
   }

   public final int getWriteIndex() {
      return this.absoluteStartIndex + this.length;
   }

   @Override
   public final int sampleData(ExtractorInput input, int length, boolean allowEndOfInput) throws IOException, InterruptedException {
      return this.dataQueue.sampleData(input, length, allowEndOfInput);
   }

   public final void discardToRead() {
      // Removes every sample, including unread ones, then trims the matching bytes.
      this.dataQueue.discardDownstreamTo(this.discardToEnd());
   }

   public final synchronized int skipAllSamples() {
      int skipCount = this.length - this.readPosition;
      this.readPosition = this.length;
      return skipCount;
   }

   public int readData(FormatHolder formatHolder
      , DecoderInputBuffer buffer
      , boolean formatRequired
      , boolean loadingFinished
      , long decodeOnlyUntilUs) {
      int result = this.readInternal(formatHolder, buffer, formatRequired, loadingFinished, decodeOnlyUntilUs, this.extrasHolder);
      // readInternal only fills in metadata. Bytes are copied only for a real sample, not for an
      // end-of-stream or flags-only buffer.
      if (result == -4 && !buffer.isEndOfStream() && !buffer.isFlagsOnly()) {
         this.dataQueue.readToBuffer(buffer, this.extrasHolder);
      }

      return result;
   }

   // Returns -5 when a format was read, -4 when the buffer was filled and -3 when nothing was read.
   public final synchronized int readInternal(FormatHolder formatHolder
      , DecoderInputBuffer buffer
      , boolean formatRequired
      , boolean loadingFinished
      , long decodeOnlyUntilUs
      , SampleExtrasHolder extrasHolder) {
      int relativeReadIndex = -1;

      while(true) {
         boolean hasNextSample = this.hasNextSample();
         if (!hasNextSample) {
            // With no sample left, loading not finished and no final sample flagged, a pending
            // upstream format is reported first; otherwise there is nothing to read.
            if (!loadingFinished && !this.lastSampleFlagged) {
               if (this.upstreamFormat != null && (formatRequired || this.upstreamFormat != this.downstreamFormat)) {
                  this.updateFormat(Preconditions.checkNotNull(this.upstreamFormat), formatHolder);
                  return -5;
               }

               return -3;
            }

            // Once loading is finished or the last sample is flagged, the reader gets a buffer
            // that carries only flag 4.
            buffer.setFlags(4);
            return -4;
         }

         relativeReadIndex = this.getRelativeIndex(this.readPosition);
         // Audio samples earlier than decodeOnlyUntilUs are skipped by advancing readPosition at
         // the end of the loop. Other early samples are returned with the Integer.MIN_VALUE flag.
         if (this.timesUs[relativeReadIndex] >= decodeOnlyUntilUs || !MimeTypeUtil.isAudio(this.formats[relativeReadIndex].sampleMimeType)) {
            // A sample is returned only when its format is already downstream and formatRequired
            // is false. Otherwise its format is reported and the sample is read on a later call.
            if (hasNextSample && !formatRequired && this.formats[relativeReadIndex] == this.downstreamFormat) {
               // Returns -3 without advancing, so the same sample is tried again later.
               if (!this.mayReadSample(relativeReadIndex)) {
                  return -3;
               }

               buffer.setFlags(this.flags[relativeReadIndex]);
               buffer.timeUs = this.timesUs[relativeReadIndex];
               if (buffer.timeUs < decodeOnlyUntilUs) {
                  buffer.addFlag(Integer.MIN_VALUE);
               }

               // A flags-only buffer gets the flags and time, but readPosition does not move, so
               // the next call returns the same sample.
               if (buffer.isFlagsOnly()) {
                  return -4;
               }

               extrasHolder.size = this.sizes[relativeReadIndex];
               extrasHolder.offset = this.offsets[relativeReadIndex];
               extrasHolder.cryptoData = this.cryptoDatas[relativeReadIndex];
               ++this.readPosition;
               return -4;
            }

            this.updateFormat(this.formats[relativeReadIndex], formatHolder);
            return -5;
         }

         ++this.readPosition;
      }
   }

   /**
    * Returns true only when the upstream format changes. A null format makes commitSample fail
    * until a real format arrives.
    */
   public final synchronized boolean setUpstreamFormat(Format format) {
      if (format == null) {
         this.upstreamFormatRequired = true;
         return false;
      }

      this.upstreamFormatRequired = false;
      if (ParcelHelper.areEqual(format, this.upstreamFormat)) {
         return false;
      }

      // Reusing the queued instance keeps reference identity. readInternal and isReady compare
      // formats with ==, so an equal but new object would cause a needless format change
      // downstream.
      if (ParcelHelper.areEqual(format, this.lastQueuedFormat)) {
         this.upstreamFormat = this.lastQueuedFormat;
         return true;
      }

      this.upstreamFormat = format;
      return true;
   }

   public final synchronized Format getUpstreamFormat() {
      return this.upstreamFormatRequired ? null : this.upstreamFormat;
   }

   /**
    * Makes newFormat the downstream format. With a real session manager, the current session is
    * kept when the DrmInitData is unchanged and this is not the first format. Otherwise a new
    * session is acquired on the calling thread's Looper, and only then is the old one released.
    */
   public final void updateFormat(Format newFormat, FormatHolder outputFormatHolder) {
      outputFormatHolder.format = newFormat;
      boolean isFirstFormat = this.downstreamFormat == null;
      DrmInitData oldDrmInitData = isFirstFormat ? null : this.downstreamFormat.drmInitData;
      this.downstreamFormat = newFormat;
      if (this.drmSessionManager != DrmSessionManager.DUMMY) {
         DrmInitData newDrmInitData = newFormat.drmInitData;
         outputFormatHolder.includesDrmSession = true;
         outputFormatHolder.drmSession = this.drmSession;
         if (!isFirstFormat && ParcelHelper.areEqual(oldDrmInitData, newDrmInitData)) {
            return;
         }

         DrmSession<?> previousSession = this.drmSession;
         Looper playbackLooper = Looper.myLooper();
         // The calling thread must have a Looper, or this throws.
         Preconditions.checkNotNull(playbackLooper);
         DrmSession<?> acquiredSession;
         if (newDrmInitData != null) {
            acquiredSession = this.drmSessionManager.acquireSession(playbackLooper, newDrmInitData);
         } else {
            // Without DRM init data, a placeholder session is acquired for the track type of the
            // sample MIME type.
            acquiredSession = this.drmSessionManager.acquirePlaceholderSession(playbackLooper, MimeTypeUtil.getTrackType(newFormat.sampleMimeType));
         }

         this.drmSession = acquiredSession;
         outputFormatHolder.drmSession = this.drmSession;
         if (previousSession != null) {
            previousSession.release();
         }
      }

   }

   public synchronized boolean isReady(boolean loadingFinished) {
      if (!this.hasNextSample()) {
         // With no sample left, the queue is ready when loading is finished, the last sample is
         // flagged, or a new upstream format is waiting to be read.
         return loadingFinished || this.lastSampleFlagged || this.upstreamFormat != null && this.upstreamFormat != this.downstreamFormat;
      } else {
         int relativeReadIndex = this.getRelativeIndex(this.readPosition);
         // A pending format change counts as ready. Otherwise readiness depends on whether DRM
         // allows the sample.
         return this.formats[relativeReadIndex] != this.downstreamFormat ? true : this.mayReadSample(relativeReadIndex);
      }
   }

   public void maybeThrowError() throws DrmSessionException {
      if (this.drmSession != null && this.drmSession.getState() == 1) {
         throw Preconditions.checkNotNull(this.drmSession.getError());
      }
   }

   public final synchronized void rewind() {
      this.readPosition = 0;
      this.dataQueue.rewind();
   }

   /**
    * Removes the oldest discardCount samples, which must not exceed length. It returns the byte
    * offset of the new first sample, or the end of the last removed sample when the queue becomes
    * empty.
    */
   public final long discardTo(int discardCount) {
      // Computed before length changes, so the scan covers the samples being removed.
      this.largestDiscardedTimestampUs = Math.max(this.largestDiscardedTimestampUs, this.getLargestTimestamp(discardCount));
      this.length -= discardCount;
      this.absoluteStartIndex += discardCount;
      // Wraps the start slot. For example, with capacity 1000 and start 990, discarding 20 gives
      // 1010, which becomes 10.
      this.relativeStartIndex += discardCount;
      if (this.relativeStartIndex >= this.capacity) {
         this.relativeStartIndex -= this.capacity;
      }

      // If unread samples are removed, the read position is clamped to 0.
      this.readPosition -= discardCount;
      if (this.readPosition < 0) {
         this.readPosition = 0;
      }

      if (this.length == 0) {
         // The slot just before the new start holds the last removed sample.
         int relativeLastWriteIndex = this.relativeStartIndex == 0 ? this.capacity - 1 : this.relativeStartIndex - 1;
         return this.offsets[relativeLastWriteIndex] + this.sizes[relativeLastWriteIndex];
      } else {
         return this.offsets[this.relativeStartIndex];
      }
   }

   /**
    * Removes the newest samples from absolute index discardFromIndex onward. The check allows
    * removing unread samples only.
    */
   public final long discardFrom(int discardFromIndex) {
      int discardCount = this.getWriteIndex() - discardFromIndex;
      Preconditions.checkArgument(0 <= discardCount && discardCount <= this.length - this.readPosition);
      this.length -= discardCount;
      // Recomputed from the kept samples and never set below the largest discarded time.
      this.largestQueuedTimestampUs = Math.max(this.largestDiscardedTimestampUs, this.getLargestTimestamp(this.length));
      // The final-sample flag stays only if nothing was removed.
      this.lastSampleFlagged = discardCount == 0 && this.lastSampleFlagged;
      if (this.length != 0) {
         int relativeLastWriteIndex = this.getRelativeIndex(this.length - 1);
         // Returns the byte position after the last kept sample, or 0 when nothing is left.
         return this.offsets[relativeLastWriteIndex] + this.sizes[relativeLastWriteIndex];
      }

      return 0L;
   }

   public final synchronized long discardUpTo(long timeUs, boolean toKeyframe, boolean stopAtReadPosition) {
      if (this.length != 0 && timeUs >= this.timesUs[this.relativeStartIndex]) {
         int searchLength;
         // When stopping at the read position, the search covers samples up to and including the
         // one at readPosition. discardTo keeps the sample found, so that sample is never removed.
         if (stopAtReadPosition && this.readPosition != this.length) {
            searchLength = this.readPosition + 1;
         } else {
            searchLength = this.length;
         }

         // With samples at 0 (keyframe), 1000 and 2000 (keyframe), timeUs 2500 and toKeyframe
         // true, the result is 2, so two samples are removed and the keyframe at 2000 stays first.
         int discardCount = this.findSampleBefore(this.relativeStartIndex, searchLength, timeUs, toKeyframe);
         if (discardCount == -1) {
            return -1L;
         }

         return this.discardTo(discardCount);
      }

      return -1L;
   }

   /**
    * Returns false when timeUs is not after every discarded or read sample. Otherwise it removes
    * the unread trailing samples timed at or after timeUs and returns true.
    */
   public final synchronized boolean trimUpstreamAfter(long timeUs) {
      if (this.length == 0) {
         return timeUs > this.largestDiscardedTimestampUs;
      }

      // getLargestTimestamp(readPosition) scans the read samples backward, stopping at the nearest
      // keyframe.
      if (Math.max(this.largestDiscardedTimestampUs, this.getLargestTimestamp(this.readPosition)) >= timeUs) {
         return false;
      }

      int retainCount = this.length;
      int relativeSampleIndex = this.getRelativeIndex(retainCount - 1);
      // Walks backward from the newest sample but never past readPosition, wrapping the slot from
      // 0 to capacity - 1.
      while (retainCount > this.readPosition && this.timesUs[relativeSampleIndex] >= timeUs) {
         retainCount--;
         relativeSampleIndex--;
         if (relativeSampleIndex == -1) {
            relativeSampleIndex = this.capacity - 1;
         }
      }

      this.discardFrom(this.absoluteStartIndex + retainCount);
      return true;
   }

   public final int getReadIndex() {
      return this.absoluteStartIndex + this.readPosition;
   }

   /**
    * offset must be below capacity. For example, with capacity 1000 and start 990, offset 15 maps
    * to slot 5.
    */
   public final int getRelativeIndex(int offset) {
      int relativeIndex = this.relativeStartIndex + offset;
      return relativeIndex < this.capacity ? relativeIndex : relativeIndex - this.capacity;
   }

   /**
    * Scans the first length samples from newest to oldest and stops after the first keyframe it
    * meets. Returns Long.MIN_VALUE for zero samples.
    */
   public final long getLargestTimestamp(int length) {
      if (length == 0) {
         return Long.MIN_VALUE;
      } else {
         long largestTimestampUs = Long.MIN_VALUE;
         int relativeSampleIndex = this.getRelativeIndex(length - 1);

         for(int i = 0; i < length; ++i) {
            largestTimestampUs = Math.max(largestTimestampUs, this.timesUs[relativeSampleIndex]);
            if ((this.flags[relativeSampleIndex] & 1) != 0) {
               break;
            }

            --relativeSampleIndex;
            if (relativeSampleIndex == -1) {
               relativeSampleIndex = this.capacity - 1;
            }
         }

         return largestTimestampUs;
      }
   }

   public final boolean hasNextSample() {
      return this.readPosition != this.length;
   }

   public final synchronized boolean isLastSampleQueued() {
      return this.lastSampleFlagged;
   }

   /**
    * Scans forward from a slot, stopping at the first sample later than timeUs. It returns the
    * offset of the last sample at or before timeUs that qualifies (any sample, or only keyframes
    * when keyframe is true), or -1 if none does.
    */
   public final int findSampleBefore(int relativeStartIndex
      , int length
      , long timeUs
      , boolean keyframe) {
      int sampleCountToTarget = -1;

      for(int i = 0; i < length && this.timesUs[relativeStartIndex] <= timeUs; ++i) {
         if (!keyframe || (this.flags[relativeStartIndex] & 1) != 0) {
            sampleCountToTarget = i;
         }

         ++relativeStartIndex;
         if (relativeStartIndex == this.capacity) {
            relativeStartIndex = 0;
         }
      }

      return sampleCountToTarget;
   }

   public final boolean mayReadSample(int relativeReadIndex) {
      if (this.drmSessionManager == DrmSessionManager.DUMMY) {
         return true;
      }

      DrmSession<?> drmSession = this.drmSession;
      // Reading is allowed when there is no session or the session is in state 4. Otherwise only
      // samples without flag 0x40000000 can be read, and only if the session plays clear samples
      // without keys.
      return drmSession == null || drmSession.getState() == 4
            || ((this.flags[relativeReadIndex] & 0x40000000) == 0 && this.drmSession.playClearSamplesWithoutKeys());
   }

   public final synchronized void commitSample(long timeUs, int sampleFlags, long offset, int size, CryptoData cryptoData) {
      if (this.pendingStartKeyframe) {
         if ((sampleFlags & 1) == 0) {
            return;
         }

         this.pendingStartKeyframe = false;
      }

      // A format must have been set, or this throws.
      Preconditions.checkState(!this.upstreamFormatRequired);
      // The flag read here is taken from the newest committed sample only.
      this.lastSampleFlagged = (536870912 & sampleFlags) != 0;
      this.largestQueuedTimestampUs = Math.max(this.largestQueuedTimestampUs, timeUs);
      // Writes into the slot just after the newest sample.
      int relativeEndIndex = this.getRelativeIndex(this.length);
      this.timesUs[relativeEndIndex] = timeUs;
      this.offsets[relativeEndIndex] = offset;
      this.sizes[relativeEndIndex] = size;
      this.flags[relativeEndIndex] = sampleFlags;
      this.cryptoDatas[relativeEndIndex] = cryptoData;
      this.formats[relativeEndIndex] = this.upstreamFormat;
      this.sourceIds[relativeEndIndex] = this.sourceId;
      this.lastQueuedFormat = this.upstreamFormat;
      ++this.length;
      // When the arrays fill up, the samples are copied into arrays 1000 larger, oldest first. For
      // example, with capacity 1000 and start 300, slots 300 to 999 move to 0 to 699 and slots 0
      // to 299 move to 700 to 999; the start becomes 0.
      if (this.length == this.capacity) {
         int newCapacity = this.capacity + 1000;
         int[] newSourceIds = new int[newCapacity];
         long[] newOffsets = new long[newCapacity];
         long[] newTimesUs = new long[newCapacity];
         int[] newFlags = new int[newCapacity];
         int[] newSizes = new int[newCapacity];
         CryptoData[] newCryptoDatas = new CryptoData[newCapacity];
         Format[] newFormats = new Format[newCapacity];
         int beforeWrap = this.capacity - this.relativeStartIndex;
         System.arraycopy(this.offsets, this.relativeStartIndex, newOffsets, 0, beforeWrap);
         System.arraycopy(this.timesUs, this.relativeStartIndex, newTimesUs, 0, beforeWrap);
         System.arraycopy(this.flags, this.relativeStartIndex, newFlags, 0, beforeWrap);
         System.arraycopy(this.sizes, this.relativeStartIndex, newSizes, 0, beforeWrap);
         System.arraycopy(this.cryptoDatas, this.relativeStartIndex, newCryptoDatas, 0, beforeWrap);
         System.arraycopy(this.formats, this.relativeStartIndex, newFormats, 0, beforeWrap);
         System.arraycopy(this.sourceIds, this.relativeStartIndex, newSourceIds, 0, beforeWrap);
         int afterWrap = this.relativeStartIndex;
         System.arraycopy(this.offsets, 0, newOffsets, beforeWrap, afterWrap);
         System.arraycopy(this.timesUs, 0, newTimesUs, beforeWrap, afterWrap);
         System.arraycopy(this.flags, 0, newFlags, beforeWrap, afterWrap);
         System.arraycopy(this.sizes, 0, newSizes, beforeWrap, afterWrap);
         System.arraycopy(this.cryptoDatas, 0, newCryptoDatas, beforeWrap, afterWrap);
         System.arraycopy(this.formats, 0, newFormats, beforeWrap, afterWrap);
         System.arraycopy(this.sourceIds, 0, newSourceIds, beforeWrap, afterWrap);
         this.offsets = newOffsets;
         this.timesUs = newTimesUs;
         this.flags = newFlags;
         this.sizes = newSizes;
         this.cryptoDatas = newCryptoDatas;
         this.formats = newFormats;
         this.sourceIds = newSourceIds;
         this.relativeStartIndex = 0;
         this.capacity = newCapacity;
      }

   }
}
