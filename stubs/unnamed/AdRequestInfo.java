// Stands in for the ad service's ad request info.
package unnamed;

public class AdRequestInfo {
}
