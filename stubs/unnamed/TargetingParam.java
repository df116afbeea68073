// Stands in for the ad service's targeting parameter key.
package unnamed;

public class TargetingParam {
}
