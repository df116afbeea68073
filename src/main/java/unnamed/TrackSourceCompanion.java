package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * The companion object of TrackSource; it holds no members.
 */
public final class TrackSourceCompanion {
    public TrackSourceCompanion(DefaultConstructorMarker marker) {
    }
}
