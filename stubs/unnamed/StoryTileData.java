// Stands in for the ad library's proto message of a story tile's tap state.
package unnamed;

public class StoryTileData {
    public Boolean enabled, tappable;
}
