package unnamed;

// Stands in for the ad library's owner of a source that snapshots are taken from.
public class Owner {
    private final Object source;

    public Owner(Object source) {
        this.source = source;
    }

    public static Object sourceOf(Owner owner) {
        return owner.source;
    }
}
