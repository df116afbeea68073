// Stands in for the ad service's ad entity lifecycle.
package unnamed;

public enum AdEntityLifecycle {
    USER_SCOPE
}
