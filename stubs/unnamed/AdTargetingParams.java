// Stands in for the ad library's targeting of an ad request.
package unnamed;

public final class AdTargetingParams {
    public final String adSlotId;
    public final boolean inFirstStickyInterval;
    public final boolean preRoll;
    public final boolean anso;

    public AdTargetingParams(String adSlotId, boolean inFirstStickyInterval, boolean preRoll, boolean anso) {
        this.adSlotId = adSlotId;
        this.inFirstStickyInterval = inFirstStickyInterval;
        this.preRoll = preRoll;
        this.anso = anso;
    }

    public String getAdSlotId() {
        return adSlotId;
    }

    public boolean isInFirstStickyInterval() {
        return inFirstStickyInterval;
    }

    public boolean isPreRoll() {
        return preRoll;
    }

    public boolean isAnso() {
        return anso;
    }
}
