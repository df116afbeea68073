/*
 * Pass-through mapper that reports media download analytics for one media item and returns its
 * input unchanged.
 */
package unnamed;

import com.snap.adkit.playback.AdKitMediaDownloader;

import io.reactivex.functions.Function;

import java.io.File;
import java.util.Optional;

public final class MediaDownloadMapper<T, R> implements Function<Optional<File>, Optional<File>> {

  public final TrackSource trackSource;
  public final AdKitMediaDownloader downloader;
  public final String mediaType;
  public final String mediaId;
  public final AdType adType;

  public MediaDownloadMapper(AdKitMediaDownloader downloader, String mediaId, AdType adType,
      TrackSource trackSource,
      String mediaType) {
    this.downloader = downloader;
    this.mediaId = mediaId;
    this.adType = adType;
    this.trackSource = trackSource;
    this.mediaType = mediaType;
  }

  @Override
  public final Optional<File> apply(Optional<File> mediaDownloadResult) {

    // The reported result comes from the downloader's own getMediaDownloadResult, not from the
    // Optional passed in, so an empty input still produces a report.
    MediaAnalytics
        .report(downloader.getAdAnalyticsApi(), mediaId, adType, trackSource, mediaType,
            downloader.getMediaDownloadResult(), false, 32, null);
    return mediaDownloadResult;
  }
}
