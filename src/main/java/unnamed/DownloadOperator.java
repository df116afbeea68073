package unnamed;

import io.reactivex.Single;

/**
 * Default-argument form of MediaDownloadTracer.traceMediaDownloadLatency, with the tracer as the
 * receiver. Bit 16 of defaultsMask replaces the download source with its default, null.
 */
public abstract class DownloadOperator {
  /**
   * Example: defaultsMask 24 has bit 16 set, so downloadSource becomes null; with defaultsMask 8
   * it is passed as given.
   */
  public static <T> Single<T> withTracing(MediaDownloadTracer<T> tracer, Single<T> download,
      TrackSource trackSource, Analytics analytics, CompressionType compressionType, DownloadSource downloadSource,
      AdConverterSource adConverterSource, Engine engine, TraceType traceType, int defaultsMask,
      Object superHandler) {
    // A non-null superHandler always throws, so this form cannot serve super calls.
    if (superHandler != null) {
      throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: traceMediaDownloadLatency");
    }
    // Only bit 16 is honoured; other set bits leave their arguments unchanged.
    if ((defaultsMask & 16) != 0) {
      downloadSource = null;
    }
    return tracer.traceMediaDownloadLatency(download, trackSource, analytics, compressionType, downloadSource,
        adConverterSource, engine, traceType);
  }
}
