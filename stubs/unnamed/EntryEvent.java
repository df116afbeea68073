// Stands in for the ad service's entry event.
package unnamed;

public interface EntryEvent {
}
