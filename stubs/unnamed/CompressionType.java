// Stands in for the ad library's media compression/storage type.
package unnamed;

public enum CompressionType {
  ZIP
}
