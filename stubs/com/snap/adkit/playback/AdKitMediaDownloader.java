// Stands in for the ad library's media downloader: its trace, clock, metrics and analytics.
package com.snap.adkit.playback;

import java.io.File;
import java.util.Optional;

import unnamed.AdAnalyticsApi;
import unnamed.AdConverterSource;
import unnamed.Engine;
import unnamed.MediaDownloadTracer;

public class AdKitMediaDownloader {
  public final MediaDownloadTracer<Optional<File>> adMediaDownloadTrace;
  public final Engine clock;
  private final AdConverterSource graphene;
  private final AdAnalyticsApi adAnalyticsApi;
  private final Optional<File> mediaDownloadResult;

  public AdKitMediaDownloader(MediaDownloadTracer<Optional<File>> adMediaDownloadTrace, Engine clock,
      AdConverterSource graphene, AdAnalyticsApi adAnalyticsApi, Optional<File> mediaDownloadResult) {
    this.adMediaDownloadTrace = adMediaDownloadTrace;
    this.clock = clock;
    this.graphene = graphene;
    this.adAnalyticsApi = adAnalyticsApi;
    this.mediaDownloadResult = mediaDownloadResult;
  }

  public AdConverterSource getGraphene() {
    return graphene;
  }

  public AdAnalyticsApi getAdAnalyticsApi() {
    return adAnalyticsApi;
  }

  public Optional<File> getMediaDownloadResult() {
    return mediaDownloadResult;
  }
}
