// Stands in for the ad library's ad track helper.
package unnamed;

public class AdTrackHelper {
}
