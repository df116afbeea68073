/*
 * Track sources, each carrying a lowercase name that toString returns instead of the constant
 * name; for example, SAPS prints saps.
 */
package unnamed;

public enum TrackSource {
    DISCOVER("discover"),
    USER_STORIES("user_stories"),
    PROMOTED_STORIES("promoted_stories"),
    OFFICIAL_STORIES("official_stories"),
    SAPS("saps"),
    DISCOVER_FEED("discover_feed"),
    COGNAC("cognac"),
    MAP("map"),
    NO_TRACK("no_track");
    
    public static final TrackSourceCompanion Companion = new TrackSourceCompanion(null);
    public final String mName;

    private TrackSource(String name) {
        this.mName = name;
    }

    @Override // java.lang.Enum
    public String toString() {
        return this.mName;
    }
}
