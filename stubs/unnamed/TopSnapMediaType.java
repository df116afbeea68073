// Stands in for the ad service's top-snap media type.
package unnamed;

public enum TopSnapMediaType {
    IMAGE,
    VIDEO
}
