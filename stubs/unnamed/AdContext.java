// Stands in for the ad library's ad context: the ad to map with its request, tile, info and timing facts.
package unnamed;

import java.util.List;

public class AdContext {
    public AdType adType;
    public AdTypeHolder adTypeHolder;
    public AdRequestOptions requestOptions;
    public int tileCount, tileIndex;
    public List<Object> tapEvents;
    public List<String> tiles;
    public String extraInfo, adInfoDetails, adInfoLabel;
    public boolean hasAdInfo, cached;
    public long requestTime, responseTime, renderTime, viewTime;

    public AdType adType() { return adType; }
    public AdTypeHolder adTypeHolder() { return adTypeHolder; }
    public AdRequestOptions requestOptions() { return requestOptions; }
    public int tileCount() { return tileCount; }
    public int tileIndex() { return tileIndex; }
    public List<Object> tapEvents() { return tapEvents; }
    public TileContent tileContent() { return new TileContent(tiles); }
    public String extraInfo() { return extraInfo; }
    public boolean hasAdInfo() { return hasAdInfo; }
    public String adInfoDetails() { return adInfoDetails; }
    public String adInfoLabel() { return adInfoLabel; }
    public long requestTime() { return requestTime; }
    public long responseTime() { return responseTime; }
    public long renderTime() { return renderTime; }
    public long viewTime() { return viewTime; }
    public boolean isCached() { return cached; }

    public static class TileContent {
        private final List<String> tiles;

        TileContent(List<String> tiles) { this.tiles = tiles; }

        public List<String> tiles() { return tiles; }
    }
}
