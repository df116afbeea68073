// Stands in for the ad library's EventTimerEntries model.
package unnamed;

public class EventTimerEntries {
}
