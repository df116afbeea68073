// Stands in for the ad service's ad type (issue 10 brings the response mapper's types into it).
package unnamed;

public enum AdType {
    DEEP_LINK_ATTACHMENT,
    COLLECTION,
    SHADOW_AD,
    AD_PETRA,
    AD,
    NO_FILL
}
