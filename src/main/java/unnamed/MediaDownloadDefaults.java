/*
 * Calls downloader.downloadMedia after replacing the arguments selected by bits of defaultsMask:
 * bit 2 sets priority to HIGH, bit 4 sets optionEnabled to false and bit 8 sets tag to null. For
 * example, a mask of 6 replaces priority and optionEnabled and passes tag as given. A non-null
 * superHandler throws instead.
 */
package unnamed;

import android.net.Uri;

import io.reactivex.Single;

public abstract class MediaDownloadDefaults {
   public static Single downloadMediaWithDefaults(MediaDownloader downloader
      , Uri uri
      , DownloadPriority priority
      , boolean optionEnabled
      , String tag
      , String label
      , TrackSource trackSource, int defaultsMask
      , Object superHandler) {
      if (superHandler != null) {
         throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: downloadMedia");
      } else {
         if ((defaultsMask & 2) != 0) {
            priority = DownloadPriority.HIGH;
         }

         if ((defaultsMask & 4) != 0) {
            optionEnabled = false;
         }

         if ((defaultsMask & 8) != 0) {
            tag = null;
         }

         return downloader.downloadMedia(uri, priority, optionEnabled, tag, label, trackSource);
      }
   }
}
