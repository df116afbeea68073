// Stands in for the ad service's per-snap entity of an ad.
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

public class AdSnapEntity {
    public final String snapId;
    public final Object state;

    public AdSnapEntity(String snapId, Object state, int mask, DefaultConstructorMarker marker) {
        this.snapId = snapId;
        this.state = (mask & 2) != 0 ? null : state;
    }
}
