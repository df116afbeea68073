package unnamed;

import com.snap.adkit.playback.AdKitMediaDownloader;

import java.io.File;

public final class AdMediaDownloadTransformer<Upstream, Downstream> implements Transformer<Result<File>, Result<File>> {
    public final AdKitMediaDownloader adKitMediaDownloader;
    public final TrackSource phoneInfoProvider;
    public final Analytics turboAdTracker;

    public AdMediaDownloadTransformer(AdKitMediaDownloader adKitMediaDownloader, TrackSource phoneInfoProvider, Analytics turboAdTracker) {
        this.adKitMediaDownloader = adKitMediaDownloader;
        this.phoneInfoProvider = phoneInfoProvider;
        this.turboAdTracker = turboAdTracker;
    }

    @Override // unnamed.Transformer
    public final Publisher<Result<File>> apply(Subscriber<Result<File>> upstream) {
        // Each call wraps upstream in a new traced publisher, using the downloader's trace and
        // clock, ZIP compression and the top media download timing.
        return DownloadOperator.withTracing(this.adKitMediaDownloader.adMediaDownloadTrace, upstream, this.phoneInfoProvider, this.turboAdTracker, CompressionType.ZIP, null, this.adKitMediaDownloader.getGraphene(), this.adKitMediaDownloader.clock, TraceType.TOP_MEDIA_DOWNLOAD_TIME, 16, null);
    }
}
