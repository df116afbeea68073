// Stands in for the ad service's ad type.
package unnamed;

public enum AdType {
    DEEP_LINK_ATTACHMENT,
    COLLECTION
}
