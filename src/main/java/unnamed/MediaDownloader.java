package unnamed;

import android.net.Uri;

/**
 * Downloads the media at the given Uri into the given storage and returns the asynchronous result.
 */
public interface MediaDownloader<T> {
    AsyncResult<T> downloadMedia(Uri uri, MediaStorage mediaStore, boolean enabled, String primaryKey, String secondaryKey, DownloadContext context);
}
