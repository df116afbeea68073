// Stands in for the ad library's render types.
package unnamed;

public enum AdRenderType {
}
