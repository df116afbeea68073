// Stands in for the ad library's proto message of a mapped ad response, one slot per ad type.
package unnamed;

import java.util.Map;

public class MappedAdResponse {
    public String metadataId, extraInfo;
    public int adType;
    public Object typed;
    public StoryTile storyTile;
    public AdInfo adInfo;
    public AdSizeInfo sizeInfo;
    public Long requestTime, responseTime, renderTime, viewTime;
    public Boolean cached;
    public Map<String, String> extras;

    public void setMetadataId(String v) { metadataId = v; }
    public void setAdType(int v) { adType = v; }
    public int adTypeValue() { return adType; }
    public void setStoryTile(StoryTile v) { storyTile = v; }
    public void setAdToCall(AdTypeResponse v) { typed = v; }
    public void setAdToMessage(AdToMessageResponse v) { typed = v; }
    public void setAdToPlace(AdToPlaceResponse v) { typed = v; }
    public void setAdToLens(AdWithMediaResponse v) { typed = v; }
    public void setAppInstall(AppInstallResponse v) { typed = v; }
    public void setCollection(AdCollection v) { typed = v; }
    public void setDeepLink(DeepLinkResponse v) { typed = v; }
    public void setLeadGeneration(LeadGenerationResponse v) { typed = v; }
    public void setLongformVideo(LongformVideoResponse v) { typed = v; }
    public void setRemoteWebpage(RemoteWebpageResponse v) { typed = v; }
    public void setThreeV(ThreeVResponse v) { typed = v; }
    public void setTapTarget(TapTargetResponse v) { typed = v; }
}
