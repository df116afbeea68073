// Stands in for the ad library's media storage type.
package unnamed;

public enum CompressionType {
    ZIP, BOLT, URL, DISCOVER, UNKNOWN
}
