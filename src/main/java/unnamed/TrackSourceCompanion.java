package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Companion of TrackSource; it holds nothing.
 */
public final class TrackSourceCompanion {
    /**
     * The marker is never read. It only keeps this constructor distinct from others.
     */
    public TrackSourceCompanion(DefaultConstructorMarker marker) {
    }
}
