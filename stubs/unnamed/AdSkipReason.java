// Stands in for the ad service's ad skip reason.
package unnamed;

public enum AdSkipReason {
    None
}
