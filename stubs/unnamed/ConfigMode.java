// Stands in for the ad library's config mode.
package unnamed;

public enum ConfigMode {
    DEFAULT
}
