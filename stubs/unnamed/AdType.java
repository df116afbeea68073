// Stands in for the ad library's ad type (issue 10 brings the response mapper's types into it).
package unnamed;

public enum AdType {
    SHADOW_AD,
    AD_PETRA,
    AD
}
