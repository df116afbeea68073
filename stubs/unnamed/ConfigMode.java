package unnamed;

// Stands in for the ad library's config mode.
public enum ConfigMode {
    DEFAULT
}
