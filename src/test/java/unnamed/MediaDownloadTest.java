package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import com.snap.adkit.adprovider.AdKitMediaResolver;
import com.snap.adkit.adprovider.MediaMetadataFactory;
import com.snap.adkit.external.AdKitAd;
import com.snap.adkit.external.AdKitMediaAssets;
import com.snap.adkit.external.AdMediaMetaData;
import com.snap.adkit.playback.AdKitMediaDownloader;

import io.reactivex.Single;

import java.io.File;
import java.util.Optional;

import org.junit.Test;

public class MediaDownloadTest {
  private Object[] args;

  @Test
  public void defaultsReplaceMaskedArgumentsAndRefuseSuperHandler() {
    Single<String> result = Single.just("done");
    MediaDownloader<String> downloader = (uri, priority, enabled, tag, label, source) -> {
      args = new Object[] {uri, priority, enabled, tag, label, source};
      return result;
    };
    assertSame(result, MediaDownloadDefaults.downloadMediaWithDefaults(downloader, null, null, true, "t", "l", TrackSource.MAP, 14, null));
    assertArrayEquals(new Object[] {null, DownloadPriority.HIGH, false, null, "l", TrackSource.MAP}, args);
    MediaDownloadDefaults.downloadMediaWithDefaults(downloader, null, null, true, "t", "l", TrackSource.MAP, 0, null);
    assertArrayEquals(new Object[] {null, null, true, "t", "l", TrackSource.MAP}, args);
    try {
      MediaDownloadDefaults.downloadMediaWithDefaults(downloader, null, null, true, "t", "l", TrackSource.MAP, 0, new Object());
      throw new AssertionError();
    } catch (UnsupportedOperationException expected) {
    }
  }

  @Test
  public void transformerWrapsDownloadInTraceAndMapperReports() {
    Single<Optional<File>> traced = Single.just(Optional.empty());
    MediaDownloadTracer<Optional<File>> tracer = (download, product, adType, media, source, converter, engine, trace) -> {
      args = new Object[] {download, product, adType, media, source, converter, engine, trace};
      return traced;
    };
    Engine clock = new Engine();
    AdConverterSource graphene = new AdConverterSource();
    AdAnalyticsApi api = new AdAnalyticsApi();
    Optional<File> downloaded = Optional.of(new File("media"));
    AdKitMediaDownloader downloader = new AdKitMediaDownloader(tracer, clock, graphene, api, downloaded);
    Analytics analytics = new Analytics();
    Single<Optional<File>> upstream = Single.just(downloaded);
    assertSame(traced, new AdMediaDownloadTransformer<>(downloader, TrackSource.DISCOVER, analytics).apply(upstream));
    assertArrayEquals(new Object[] {upstream, TrackSource.DISCOVER, analytics, CompressionType.ZIP, null, graphene, clock,
        TraceType.TOP_MEDIA_DOWNLOAD_TIME}, args);

    assertSame(downloaded, new MediaDownloadMapper<>(downloader, "m1", null, TrackSource.MAP, "video").apply(downloaded));
    assertEquals(1, api.reports.size());
    assertArrayEquals(new Object[] {"m1", null, TrackSource.MAP, "video", downloaded, false}, api.reports.get(0));
  }

  @Test
  public void metadataComesFromAssetsAndAdsCarryMappingTime() {
    RequestContext context = new RequestContext();
    AdKitMediaAssets assets = new AdKitMediaAssets();
    AdMediaMetaData meta = new MediaMetadataMapper<>(new AdKitMediaResolver(new MediaMetadataFactory()), null, context).apply(assets);
    assertSame(assets, meta.assets);
    assertSame(context, meta.requestContext);

    long[] time = {100};
    Analytics analytics = new Analytics();
    AdKitAdMapper<Object, Object> mapper = new AdKitAdMapper<>(null, () -> time[0]++, analytics);
    AdKitAd first = mapper.apply(meta);
    AdKitAd second = mapper.apply(meta);
    assertEquals(100, first.timestamp);
    assertEquals(101, second.timestamp);
    assertSame(meta, second.mediaMetaData);
    assertSame(analytics, second.analytics);
  }
}
