// Stands in for the ad service's ad lifecycle info.
package unnamed;

public class AdLifecycleInfo {
}
