// Stands in for the ad library's per-ad field source: the attachment data of each ad type.
package unnamed;

public class AdFieldSource {
    public String lensId, placeId, collectionItemId, adId;
    public ParamsProvider leadGenInfo;
    public Long fullDuration;
    public long longformDuration;
    public AbstractFlagHolder deepLink;
    public MetricsSource webpageInfo;
    public boolean supportsTapTarget, hasExternalUrl;
    public Number duration;

    public Info lensInfo() { return lensId == null ? null : new Info(lensId); }
    public Info placeInfo() { return placeId == null ? null : new Info(placeId); }
    public Info collectionItem() { return collectionItemId == null ? null : new Info(collectionItemId); }
    public ParamsProvider leadGenInfo() { return leadGenInfo; }
    public LongformVideo longformVideo() { return fullDuration == null ? null : new LongformVideo(fullDuration, longformDuration); }
    public AbstractFlagHolder deepLink() { return deepLink; }
    public MetricsSource webpageInfo() { return webpageInfo; }
    public boolean supportsTapTarget() { return supportsTapTarget; }
    public Number duration() { return duration; }
    public boolean hasExternalUrl() { return hasExternalUrl; }
    public String adId() { return adId; }

    public static class Info {
        private final String id;

        Info(String id) { this.id = id; }

        public String lensId() { return id; }
        public String placeId() { return id; }
        public String itemId() { return id; }
    }

    public static class LongformVideo {
        private final long fullDuration, duration;

        LongformVideo(long fullDuration, long duration) { this.fullDuration = fullDuration; this.duration = duration; }

        public long fullDuration() { return fullDuration; }
        public long duration() { return duration; }
    }
}
