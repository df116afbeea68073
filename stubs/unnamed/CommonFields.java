// Stands in for the ad library's proto message of fields common to every mapped ad.
package unnamed;

public class CommonFields {
    public Integer adIndex, creativeInfo;
    public Long expiryTime, duration, viewStartTime, viewEndTime, viewDuration, mediaDuration, watchedDuration;
    public Boolean prefetch, externalUrl;
    public String adId, adUnitId, viewSource;
    public QuartileData quartiles;

    public void setCreativeInfo(int v) { creativeInfo = v; }
    public void setAdUnitId(String v) { adUnitId = v; }
    public void setViewSource(String v) { viewSource = v; }
}
