/*
 * Maps an AdContext to a MappedAdResponse for each listed ad type and checks the result. Each
 * mapping must carry the type code, the matching typed payload class with shared common fields, ad
 * info, size info, the four timings, metadata id and extras. One field source fills in a value for
 * every type's own getter. The context adds two collection items and quartile times in which -1
 * marks a missing quartile. Story mapping reports a tap-status event to the converter. NO_FILL
 * keeps timings but has no typed payload, and unlisted types throw.
 */
package unnamed;

import static org.junit.Assert.*;

import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.stream.Collectors;
import org.junit.Test;

public class AdResponseMapperTest {
    private final AdConverterSource converter = new AdConverterSource();
    /**
     * The converter collects the analytics events the mapper reports, so tests can read them back.
     */
    private final AdResponseMapper mapper = new AdResponseMapper(converter);

    private static AdFieldSource fields() {
        AdFieldSource f = new AdFieldSource();
        f.adId = "ad-1";
        f.duration = 3000;
        f.lensId = "lens-1";
        f.placeId = "place-1";
        f.fullDuration = 60000L;
        f.longformDuration = 15000;
        f.deepLink = new DeepLinkInfo(true);
        Map<TargetingParam, String> targeting = new LinkedHashMap<>();
        targeting.put(new TargetingParam("age"), "18-24");
        targeting.put(new TargetingParam("region"), "EU");
        f.leadGenInfo = new LeadGenInfo(targeting);
        f.webpageInfo = new MetricsSource();
        f.webpageInfo.url = "https://x/page";
        f.webpageInfo.loadTimeout = 2500L;
        return f;
    }

    private static AdContext context(AdType type, AdRequestOptions options) {
        AdDetail d = new AdDetail();
        d.fieldSource = fields();
        AdFieldSource item = new AdFieldSource();
        item.collectionItemId = "item-1";
        // This item is mapped only when the request options carry a tap target.
        AdFieldSource tapItem = new AdFieldSource();
        tapItem.supportsTapTarget = true;
        d.items = Arrays.asList(item, tapItem);
        d.adIndex = 2;
        d.viewStats = new AdDetail.ViewStats();
        // The -1 entries mark quartiles never reached; mapQuartiles turns them into null.
        d.viewStats.quartileTimes = new float[] {0f, 2.5f, 5f, -1f, -1f, -1f};
        AdContext c = new AdContext();
        c.adType = type;
        c.adTypeHolder = new AdTypeHolder(d);
        c.requestOptions = options;
        c.tapEvents = Collections.emptyList();
        c.tileCount = 5;
        c.hasAdInfo = true;
        c.adInfoLabel = "Ad";
        c.requestTime = 10;
        c.responseTime = 20;
        c.renderTime = 30;
        c.viewTime = 40;
        c.cached = true;
        return c;
    }

    private static AdRequestOptions options(String tapUrl) {
        AdRequestOptions o = new AdRequestOptions();
        o.prefetch = true;
        // A null URL leaves the options without a tap target.
        o.tapTarget = tapUrl == null ? null : new TapTargetSource(tapUrl);
        o.sizeInfo = new AdRequestOptions.SizeInfo();
        o.sizeInfo.width = 320;
        return o;
    }

    private MappedAdResponse map(AdType type) {
        return mapper.mapAdResponse(context(type, options(null)), null, null);
    }

    private static CommonFields common(Object typed) throws Exception {
        // The typed payload classes are read through reflection, since each exposes
        // getCommonFields on its own.
        return (CommonFields) typed.getClass().getMethod("getCommonFields").invoke(typed);
    }

    @Test
    public void mapsEachListedTypeWithCodeCommonFieldsInfoSizeAndTimings() throws Exception {
        Object[][] cases = {
            {AdType.AD_TO_CALL, AdTypeResponse.class}, {AdType.AD_TO_MESSAGE, AdToMessageResponse.class},
            {AdType.AD_TO_PLACE, AdToPlaceResponse.class}, {AdType.AD_TO_LENS, AdWithMediaResponse.class},
            {AdType.APP_INSTALL, AppInstallResponse.class}, {AdType.COLLECTION, AdCollection.class},
            {AdType.DEEP_LINK_ATTACHMENT, DeepLinkResponse.class}, {AdType.LEAD_GENERATION, LeadGenerationResponse.class},
            {AdType.LONGFORM_VIDEO, LongformVideoResponse.class}, {AdType.REMOTE_WEBPAGE, RemoteWebpageResponse.class},
            {AdType.THREE_V, ThreeVResponse.class}};
        for (Object[] c : cases) {
            AdType type = (AdType) c[0];
            MappedAdResponse r = mapper.mapAdResponse(context(type, options(null)), new AdExtras(Collections.singletonMap("k", "v")), new AdMetadata("m1"));
            // adType holds the numeric type code, not the enum itself.
            assertEquals(type.typeCode(), r.adType);
            assertEquals(c[1], r.typed.getClass());
            CommonFields cf = common(r.typed);
            assertEquals(Integer.valueOf(2), cf.adIndex);
            assertEquals(Boolean.TRUE, cf.prefetch);
            assertEquals("m1", r.metadataId);
            assertEquals(Boolean.TRUE, r.adInfo.enabled);
            assertEquals("Ad", r.adInfo.label);
            assertEquals(Integer.valueOf(320), r.sizeInfo.getWidth());
            assertEquals(Arrays.asList(10L, 20L, 30L, 40L), Arrays.asList(r.requestTime, r.responseTime, r.renderTime, r.viewTime));
            assertEquals("v", r.extras.get("k"));
        }
    }

    @Test
    public void storesTheValueEachTypeReads() throws Exception {
        assertEquals("lens-1", ((AdWithMediaResponse) map(AdType.AD_TO_LENS).typed).getLensId());
        assertEquals("place-1", ((AdToPlaceResponse) map(AdType.AD_TO_PLACE).typed).getPlaceId());
        LongformVideoResponse longform = (LongformVideoResponse) map(AdType.LONGFORM_VIDEO).typed;
        assertEquals(Long.valueOf(60000), longform.getFullDuration());
        // For longform video, the common duration comes from longformDuration (15000), while
        // THREE_V below uses the plain duration (3000).
        assertEquals(Long.valueOf(15000), longform.getCommonFields().duration);
        assertEquals(Long.valueOf(3000), common(map(AdType.THREE_V).typed).duration);
        assertEquals(Boolean.TRUE, ((DeepLinkResponse) map(AdType.DEEP_LINK_ATTACHMENT).typed).getBrowserPreferences());
        RemoteWebpageResponse web = (RemoteWebpageResponse) map(AdType.REMOTE_WEBPAGE).typed;
        assertEquals("https://x/page", web.getUrl());
        // The Long load timeout of 2500 is stored as an Integer.
        assertEquals(Integer.valueOf(2500), web.getLoadTimeout());
        CollectionEntry[] entries = ((LeadGenerationResponse) map(AdType.LEAD_GENERATION).typed).getCollectionData().getEntries();
        // The entries keep the insertion order of the LinkedHashMap built in fields().
        assertEquals(Arrays.asList("age=18-24", "region=EU"),
                Arrays.stream(entries).map(e -> e.getKey() + "=" + e.getValue()).collect(Collectors.toList()));
    }

    @Test
    public void collectionItemsAndTapTargetsAreStored() {
        AdCollection collection = (AdCollection) mapper.mapAdResponse(context(AdType.COLLECTION, options("https://x/tap")), null, null).typed;
        assertEquals(2, collection.getItems().length);
        assertEquals("item-1", collection.getItems()[0].getItemId());
        // With a tap target in the options, the tap-supporting item maps to an entry holding the
        // target's URL.
        assertEquals("https://x/tap", collection.getItems()[1].getTapTarget().getUrl());
        // Without a tap target the tap item takes neither branch.
        assertEquals(1, ((AdCollection) map(AdType.COLLECTION).typed).getItems().length);
    }

    @Test
    public void zeroTypeCodeWithTapTargetMapsOnlyTheTapTarget() {
        // THREE_V's type code is 0. With a tap-supporting field source and a tap target, the
        // mapper returns a TapTargetResponse instead of a ThreeVResponse.
        assertEquals(0, AdType.THREE_V.typeCode());
        AdContext c = context(AdType.THREE_V, options("https://x/tap"));
        c.adTypeHolder.adDetail().fieldSource.supportsTapTarget = true;
        TapTargetResponse tap = (TapTargetResponse) mapper.mapAdResponse(c, null, null).typed;
        assertEquals("https://x/tap", tap.getUrl());
    }

    @Test
    public void storyReportsTapStatusAndNoFillKeepsTimings() {
        MappedAdResponse story = map(AdType.STORY);
        assertEquals(AdType.STORY.typeCode(), story.adType);
        assertEquals(Integer.valueOf(5), story.storyTile.tileCount);
        // With no tap events, one tap-status event tagged tapped=false is reported.
        assertEquals(Collections.singletonList(AnalyticsEvent.STORY_AD_TILE_TAP_STATUS.withTag("tapped", "false")), converter.reported);

        // Null request options leave sizeInfo null, as checked below.
        AdContext tapped = context(AdType.STORY, null);
        tapped.tapEvents = Collections.singletonList("tap");
        tapped.tiles = Arrays.asList("t1", "t2");
        MappedAdResponse r = mapper.mapAdResponse(tapped, null, null);
        assertEquals(Boolean.TRUE, r.storyTile.tileData.tappable);
        assertEquals(Arrays.asList("t1", "t2"), r.storyTile.tiles);
        // Mapping the tapped story adds no further report, so the list still holds one event.
        assertEquals(1, converter.reported.size());
        assertNull(r.sizeInfo);

        MappedAdResponse noFill = map(AdType.NO_FILL);
        assertEquals(AdType.NO_FILL.typeCode(), noFill.adType);
        // NO_FILL has no typed payload but still carries the timings.
        assertNull(noFill.typed);
        assertEquals(Long.valueOf(40), noFill.viewTime);
    }

    @Test
    public void quartilesKeepZeroAndDropNegatives() {
        QuartileData q = mapper.mapQuartiles(new float[] {0f, 2.5f, 5f, -1f, Float.NaN, -1f});
        // Zero is kept as a real quartile time, while -1 and NaN both become null.
        assertEquals(Arrays.asList(0f, 2.5f, 5f, null, null, null),
            Arrays.asList(q.zero, q.twentyFive, q.fifty, q.seventyFive, q.ninetySeven, q.oneHundred));
    }

    @Test(expected = IllegalStateException.class)
    public void unlistedTypeIsRefused() {
        // AD is not a listed type, so mapping it throws IllegalStateException.
        map(AdType.AD);
    }
}
