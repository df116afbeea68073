// Stands in for the ad service's Petra ad signals.
package unnamed;

public class PetraAdSignals {
}
