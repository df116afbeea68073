package unnamed;

/**
 * Wraps a download so its latency is traced with the given ad and media context.
 */
public interface MediaDownloadTracer<T>
{
  Download<T> traceMediaDownloadLatency(Download<T> download, AdProduct adProduct, AdType adType, MediaType mediaType, DownloadSource downloadSource, AdConverterSource adConverterSource, Engine engine, DownloadRequest downloadRequest);
}
