// Stands in for the ad library's proto message of a story ad tile.
package unnamed;

import java.util.List;

public class StoryTile {
    public Integer tileCount, storyTileIndex;
    public StoryTileData tileData;
    public List<String> tiles;

    public void setStoryTileIndex(int v) { storyTileIndex = v; }
}
