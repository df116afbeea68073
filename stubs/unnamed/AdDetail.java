// Stands in for the ad library's ad detail: its fields, items, index, creative, expiry, unit and view statistics.
package unnamed;

import java.util.List;

public class AdDetail {
    public AdFieldSource fieldSource;
    public List<AdFieldSource> items;
    public int adIndex;
    public int creativeInfo;
    public long expiryTime;
    public String adUnitId;
    public ViewStats viewStats;

    public AdFieldSource fieldSource() { return fieldSource; }
    public List<AdFieldSource> items() { return items; }
    public int adIndex() { return adIndex; }
    public int creativeInfo() { return creativeInfo; }
    public long expiryTime() { return expiryTime; }
    public String adUnitId() { return adUnitId; }
    public ViewStats viewStats() { return viewStats; }

    public static class ViewStats {
        public long viewStartTime, viewEndTime, viewDuration, mediaDuration, watchedDuration;
        public String viewSource;
        public float[] quartileTimes;

        public long viewStartTime() { return viewStartTime; }
        public long viewEndTime() { return viewEndTime; }
        public String viewSource() { return viewSource; }
        public long viewDuration() { return viewDuration; }
        public long mediaDuration() { return mediaDuration; }
        public long watchedDuration() { return watchedDuration; }
        public float[] quartileTimes() { return quartileTimes; }
    }
}
