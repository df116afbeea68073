// Stands in for the ad library's ad request helper.
package unnamed;

public class AdRequestHelper {
}
