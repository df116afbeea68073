// Stands in for the ad library's snapshot of an owner's source.
package unnamed;

public class Snapshot {
    public final Object source;

    public Snapshot(Object source) {
        this.source = source;
    }
}
