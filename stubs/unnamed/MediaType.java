package unnamed;

// Stands in for the ad library's media type.
public enum MediaType {
    IMAGE
}
