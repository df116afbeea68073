// Stands in for the ad library's owner of a source that snapshots are taken from, and the top-snap interaction told of volume changes.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class Owner {
    private final Object source;
    public final List<Float> volumePercents = new ArrayList<>();

    public Owner(Object source) {
        this.source = source;
    }

    public static Object sourceOf(Owner owner) {
        return owner.source;
    }

    public void onVolumeChanged(float volumePercent) {
        volumePercents.add(volumePercent);
    }
}
