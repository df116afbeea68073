// Stands in for the ad service's exit event.
package unnamed;

public enum ExitEvent {
    OTHER
}
