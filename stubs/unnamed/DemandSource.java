// Stands in for the ad library's demand source (type only).
package unnamed;

public class DemandSource {
}
