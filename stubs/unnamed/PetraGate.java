// Stands in for the ad library's Petra gate: open or shut as it is set.
package unnamed;

public class PetraGate {
    public boolean allowed;

    public boolean isAllowed() {
        return allowed;
    }
}
