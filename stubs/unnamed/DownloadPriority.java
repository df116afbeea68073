// Stands in for the ad library's media download priority.
package unnamed;

public enum DownloadPriority {
  HIGH
}
