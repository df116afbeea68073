/*
 * Data source that reads from upstream and writes every byte read into dataSink as well, passing
 * all other calls to upstream. open must come first; read counts down bytesRemaining; close shuts
 * both ends.
 */
package unnamed;

import android.net.Uri;

import java.io.IOException;
import java.util.List;
import java.util.Map;

public final class TeeDataSource implements DataSource {
   public boolean opened;
   public long bytesRemaining;
   public final DataSource upstream;
   public final DataSink dataSink;

   public TeeDataSource(DataSource upstream, DataSink dataSink) {
      this.upstream = Preconditions.checkNotNull(upstream);
      this.dataSink = Preconditions.checkNotNull(dataSink);
   }

   @Override
   public void addTransferListener(TransferListener transferListener) {
      this.upstream.addTransferListener(transferListener);
   }

   @Override
   public long open(DataSpec dataSpec) throws IOException {
      long count = this.upstream.open(dataSpec);
      this.bytesRemaining = count;
      // When upstream reports zero bytes, the sink is never opened and close leaves it alone.
      if (count == 0L) {
         return 0L;
      } else {
         DataSpec dataSpecForSink;
         // If the request length is unbounded but upstream reports a count, the sink gets a spec
         // limited to that count, for example 0 to 5000.
         if (dataSpec.length == -1L && count != -1L) {
            dataSpecForSink = dataSpec.subrange(0L, count);
         } else {
            dataSpecForSink = dataSpec;
         }

         this.opened = true;
         this.dataSink.open(dataSpecForSink);
         return this.bytesRemaining;
      }
   }

   @Override
   public int read(byte[] buffer, int offset, int readLength) throws IOException {
      // Once the known remaining count reaches zero, read returns end of input without calling
      // upstream. An unknown length (-1) is never decremented.
      if (this.bytesRemaining == 0L) {
         return -1;
      } else {
         int bytesRead = this.upstream.read(buffer, offset, readLength);
         if (bytesRead > 0) {
            this.dataSink.write(buffer, offset, bytesRead);
            if (this.bytesRemaining != -1L) {
               this.bytesRemaining -= bytesRead;
            }
         }

         return bytesRead;
      }
   }

   @Override
   public Uri getUri() {
      return this.upstream.getUri();
   }

   @Override
   public Map<String, List<String>> getResponseHeaders() {
      return this.upstream.getResponseHeaders();
   }

   @Override
   public void close() throws IOException {
      // The finally block closes the sink even if closing upstream throws, and only when open had
      // opened it.
      try {
         this.upstream.close();
      } finally {
         if (this.opened) {
            this.opened = false;
            this.dataSink.close();
         }
      }

   }
}
