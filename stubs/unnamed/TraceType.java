// Stands in for the ad library's trace names.
package unnamed;

public enum TraceType {
  TOP_MEDIA_DOWNLOAD_TIME
}
