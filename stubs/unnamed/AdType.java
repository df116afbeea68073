// Stands in for the ad library's ad type (type only here).
package unnamed;

public enum AdType {
}
