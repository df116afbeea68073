package unnamed;

import android.net.Uri;

import io.reactivex.Single;

/**
 * Downloads the media at the given Uri with the given download priority and returns the asynchronous
 * result.
 */
public interface MediaDownloader<T> {
    Single<T> downloadMedia(Uri uri, DownloadPriority priority, boolean enabled, String primaryKey, String secondaryKey, TrackSource trackSource);
}
