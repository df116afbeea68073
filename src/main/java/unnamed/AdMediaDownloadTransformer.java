/*
 * Wraps an upstream Single that yields an optional media file in the download tracing operator, so
 * an RxJava chain can add tracing to a media download with compose().
 */
package unnamed;

import com.snap.adkit.playback.AdKitMediaDownloader;

import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.SingleTransformer;

import java.io.File;
import java.util.Optional;

public final class AdMediaDownloadTransformer<Upstream, Downstream> implements SingleTransformer<Optional<File>, Optional<File>> {
    public final AdKitMediaDownloader adKitMediaDownloader;
    public final TrackSource trackSource;
    public final Analytics analytics;

    public AdMediaDownloadTransformer(AdKitMediaDownloader adKitMediaDownloader, TrackSource trackSource, Analytics analytics) {
        this.adKitMediaDownloader = adKitMediaDownloader;
        this.trackSource = trackSource;
        this.analytics = analytics;
    }

    @Override // io.reactivex.SingleTransformer
    public final SingleSource<Optional<File>> apply(Single<Optional<File>> upstream) {
        // The trace, the Graphene handle and the clock all come from the same downloader, so the
        // timing joins that downloader's trace; the call also passes ZIP as the compression type
        // and TOP_MEDIA_DOWNLOAD_TIME as the trace type.
        return DownloadOperator.withTracing(this.adKitMediaDownloader.adMediaDownloadTrace, upstream, this.trackSource, this.analytics, CompressionType.ZIP, null, this.adKitMediaDownloader.getGraphene(), this.adKitMediaDownloader.clock, TraceType.TOP_MEDIA_DOWNLOAD_TIME, 16, null);
    }
}
