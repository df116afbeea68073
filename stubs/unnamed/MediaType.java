// Stands in for the ad library's media type.
package unnamed;

public enum MediaType {
    IMAGE
}
