// Stands in for the ad library's origins of an ad request.
package unnamed;

public enum AdRequestOrigin {
}
