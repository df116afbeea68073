// Stands in for ExoPlayer's MediaSource.MediaPeriodId: a period uid, a window sequence number and, for ads, a group index.
package unnamed;

public class PeriodId {
    public final Object periodUid;
    public final long windowSequenceNumber;
    public final int adGroupIndex;

    public PeriodId(Object periodUid) {
        this(periodUid, -1);
    }

    public PeriodId(Object periodUid, long windowSequenceNumber) {
        this(periodUid, windowSequenceNumber, -1);
    }

    public PeriodId(Object periodUid, long windowSequenceNumber, int adGroupIndex) {
        this.periodUid = periodUid;
        this.windowSequenceNumber = windowSequenceNumber;
        this.adGroupIndex = adGroupIndex;
    }

    public boolean isAd() {
        return adGroupIndex != -1;
    }
}
