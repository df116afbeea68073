/*
 * Contract for wrapping a download Single so its latency is traced with the given source,
 * analytics, compression and trace context.
 */
package unnamed;

import io.reactivex.Single;

public interface MediaDownloadTracer<T>
{
  Single<T> traceMediaDownloadLatency(Single<T> download, TrackSource trackSource, Analytics analytics, CompressionType compressionType, DownloadSource downloadSource, AdConverterSource adConverterSource, Engine engine, TraceType traceType);
}
