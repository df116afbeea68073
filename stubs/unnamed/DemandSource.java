// Stands in for the ad library's demand source of an ad response.
package unnamed;

public final class DemandSource {
}
