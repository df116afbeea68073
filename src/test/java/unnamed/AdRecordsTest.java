/*
 * Checks the value semantics of the ad record classes. Each must have symmetric equals, matching
 * hashCode and toString, toString naming its fields, and array fields compared by content. The
 * tests also cover the 31-based hash fold, the defaults constructors and copyWithDefaults (whose
 * int mask picks which arguments take defaults), parsing a request id from analytics info, and
 * snap id generation on an entity.
 */
package unnamed;

import static org.junit.Assert.*;

import java.util.Collections;
import java.util.HashSet;
import java.util.Map;
import org.junit.Test;

public class AdRecordsTest {
    /** a and b are built from the same values, c differs from them in one field. */
    private static void assertValue(Object a, Object b, Object c, String... fields) {
        assertEquals(a, b);
        assertEquals(b, a);
        assertEquals(a.hashCode(), b.hashCode());
        assertEquals(a.toString(), b.toString());
        for (String field : fields) {
            assertTrue(a + " names " + field, a.toString().contains(field + "="));
        }
        assertNotEquals(a, c);
        assertNotEquals(c, a);
    }

    /**
     * Its raw request id "42" is what getRequestId parses in requestCopyAndRequestId.
     */
    private static final AdAnalyticsInfo ANALYTICS = new AdAnalyticsInfo("42");

    private static AdRequest request(String clientId, boolean shadow) {
        return new AdRequest(clientId, null, ANALYTICS, null, AdEntityLifecycle.USER_SCOPE, shadow,
                new PetraSetting(true, "t", "a"), null);
    }

    private static AdEntity entity(String preloadId) {
        // Only the preload id varies between calls, so entity("p") and entity("q") differ in
        // exactly one field.
        return new AdEntity("c1", null, null, request("c1", false), null, null, AdSkipReason.None, true, null, null,
                null, null, AdMediaState.AD_RESOLVING, null, preloadId, WebPreloadState.NOT_STARTED);
    }

    private static AdEventParams event(String snapId, Map<LeadGenerationField, String> leads) {
        return new AdEventParams("c1", 1, snapId, 5000L, 2, AdType.COLLECTION, "story", true, null, true,
                AdSkipReason.None, null, "deep://link", true, false, true, "deep://x", "store://app", 7L, true, false,
                8L, 404L, 3, AdType.DEEP_LINK_ATTACHMENT, ExitEvent.OTHER, false, null, null, leads);
    }

    private static AdTopSnapTrackInfo topSnap(float volume) {
        // Each call builds a new float array, so topSnap(1f) equalling topSnap(1f) proves arrays
        // are compared by content, not by reference.
        return new AdTopSnapTrackInfo(TopSnapMediaType.VIDEO, 1000L, null, 20L, 300L, 400L, new float[] {0.5f, volume});
    }

    @Test
    public void recordsAreValues() {
        assertValue(entity("p"), entity("p"), entity("q"), "adClientId", "snapIds", "preloadId", "webPreloadState");
        assertValue(event("s1", Collections.emptyMap()), event("s1", Collections.emptyMap()), event("s2", Collections.emptyMap()),
                "adClientId", "adSnapId", "exitEvent", "leadGenerationSubmittedFields");
        assertValue(request("c1", false), request("c1", false), request("c1", true), "adClientId", "isShadowRequest");
        assertValue(new CognacAdTrackInfo("a", "b", "s", "r"), new CognacAdTrackInfo("a", "b", "s", "r"),
                new CognacAdTrackInfo("a", "b", "s", "x"), "appId", "buildId", "slotId", "requestId");
        // A null longitude is accepted and makes the third location unequal.
        assertValue(new GeoLocation(1.5, 2.5), new GeoLocation(1.5, 2.5), new GeoLocation(1.5, null), "latitude", "longitude");
        assertValue(new AppPopularityInfo(10L, 4.5f), new AppPopularityInfo(10L, 4.5f), new AppPopularityInfo(11L, 4.5f),
                "appDownloads", "appRating");
        // One WebviewData instance is shared by all three attachments, so this check does not
        // depend on WebviewData's own equals.
        WebviewData data = new WebviewData();
        assertValue(new WebviewAttachment(data, true, false, null), new WebviewAttachment(data, true, false, null),
                new WebviewAttachment(data, true, true, null), "webviewData", "blockWebviewPreloading", "allowAutoFill", "reminder");
        assertValue(new PetraSetting(true, "t", null), new PetraSetting(true, "t", null), new PetraSetting(true, "u", null),
                "supportedNativeTemplate", "supportedAdTypes");
        assertValue(new ScancodeInfo("a", "1"), new ScancodeInfo("a", "1"), new ScancodeInfo("a", "2"), "scancodeId", "scancodeVersion");
        assertValue(topSnap(1f), topSnap(1f), topSnap(0.9f), "topSnapMediaType", "maxVolumePercentForMediaPlayback");
        // Like the top-snap arrays, the long and byte arrays here are fresh per instance, so
        // DebugInfo must compare their contents; only the byte array differs in the third
        // instance.
        assertValue(new DebugInfo("ad", new long[] {1, 2}, new byte[] {3}, InteractionType.TAP, true),
                new DebugInfo("ad", new long[] {1, 2}, new byte[] {3}, InteractionType.TAP, true),
                new DebugInfo("ad", new long[] {1, 2}, new byte[] {4}, InteractionType.TAP, true),
                "debugAdId", "dpaCollectionInteractionType");
    }

    @Test
    public void hashesFollowTheThirtyOneFold() {
        // The fold starts from the first field and multiplies by 31 before adding each next field,
        // with null adding 0. Worked through: true gives 1, then 1 * 31 + "t".hashCode() (116)
        // gives 147, then 147 * 31 + 0 gives 4557.
        assertEquals((1 * 31 + 116) * 31, new PetraSetting(true, "t", null).hashCode());
        // "a".hashCode() is 97; the null version then adds 0 after the multiply.
        assertEquals(97 * 31, new ScancodeInfo("a", null).hashCode());
        // All-null fields fold to 0.
        assertEquals(0, new AppPopularityInfo(null, null).hashCode());
        assertEquals(0, new CognacAdTrackInfo(null, null, null, null).hashCode());
        // The exact toString text is pinned, including its label SnapcodeInfo.
        assertEquals("SnapcodeInfo(scancodeId=a, scancodeVersion=null)", new ScancodeInfo("a", null).toString());
    }

    @Test
    public void debugInfoEqualityIsTwoSided() {
        DebugInfo noIds = new DebugInfo(null, null, null, null, false);
        DebugInfo ids = new DebugInfo(null, new long[] {1}, null, null, false);
        DebugInfo tap = new DebugInfo(null, null, null, InteractionType.TAP, false);
        // A null array and a non-null array must compare unequal in both orders; the same holds
        // for a null and a set interaction type.
        assertNotEquals(noIds, ids);
        assertNotEquals(ids, noIds);
        assertNotEquals(noIds, tap);
        assertNotEquals(tap, noIds);
        // The no-arg constructor must equal the all-null, false instance and hash the same.
        assertEquals(noIds, new DebugInfo());
        assertEquals(noIds.hashCode(), new DebugInfo().hashCode());
    }

    @Test
    public void defaultsConstructorsGiveTheDocumentedDefaults() {
        // The int argument marks which parameters take their defaults. The "p" passed for
        // preloadId comes back as null, which shows that slot is masked and its argument ignored.
        AdEntity entity = new AdEntity("c1", null, null, null, null, null, null, true, null, null, null, null, null, null,
                "p", null, 0xFFF0, null);
        assertEquals(AdSkipReason.None, entity.adSkipReason);
        assertFalse(entity.shouldClearOnSessionEnd);
        assertEquals(AdMediaState.AD_RESOLVING, entity.adMediaState);
        assertNull(entity.preloadId);
        assertEquals(WebPreloadState.NOT_STARTED, entity.webPreloadState);

        AdEventParams explicit = new AdEventParams("c1", 1, "s1", 5000L, 2, AdType.COLLECTION, "story", true, null, true,
                AdSkipReason.None, null, null, false, false, false, null, null, 0L, false, false, 0L, 0L, null, null,
                ExitEvent.OTHER, false, null, null, Collections.emptyMap());
        // Every argument this mask covers is replaced by its default: the non-default values
        // passed here, and the null exit event and null map, come out as null, false, 0,
        // ExitEvent.OTHER and an empty map. The result equals the explicit instance above.
        AdEventParams defaulted = new AdEventParams("c1", 1, "s1", 5000L, 2, AdType.COLLECTION, "story", true, null, true,
                AdSkipReason.None, null, "deep://link", true, true, true, "u", "u", 9L, true, true, 9L, 9L, 9,
                AdType.COLLECTION, null, true, null, null, null, (1 << 30) - 2048, null);
        assertEquals(explicit, defaulted);

        // The masked slots take USER_SCOPE, false and a PetraSetting of false with empty strings,
        // so this equals the plainly built request below.
        AdRequest request = new AdRequest("c1", null, null, new io.reactivex.disposables.CompositeDisposable(), null, true,
                null, null, 0xF8, null);
        assertEquals(new AdRequest("c1", null, null, null, AdEntityLifecycle.USER_SCOPE, false,
                new PetraSetting(false, "", ""), null), request);
        // A mask of 7 defaults all three PetraSetting arguments, discarding true, "x" and "y".
        assertEquals(new PetraSetting(false, "", ""), new PetraSetting(true, "x", "y", 7, null));
        // A mask of 9 defaults only the first and fourth arguments, so "a" and "r" become null
        // while "b" and "s" are kept.
        assertEquals(new CognacAdTrackInfo(null, "b", "s", null), new CognacAdTrackInfo("a", "b", "s", "r", 9, null));
    }

    @Test
    public void requestCopyAndRequestId() {
        AdRequest original = request("c1", false);
        // Arguments left null with their mask bit set are copied from the original, so only the
        // client id and the shadow flag change.
        AdRequest shadow = AdRequest.copyWithDefaults(original, "c_shadow", null, null, null, null, true, null, null, 222, null);
        assertEquals(request("c_shadow", true), shadow);
        // The request id is the analytics raw id parsed to a Long. A null raw id gives null, and a
        // non-numeric one throws NumberFormatException.
        assertEquals(Long.valueOf(42L), original.getRequestId());
        AdRequest noId = new AdRequest("c", null, new AdAnalyticsInfo(null), null, null, false, null, null);
        assertNull(noId.getRequestId());
        AdRequest badId = new AdRequest("c", null, new AdAnalyticsInfo("x"), null, null, false, null, null);
        assertThrows(NumberFormatException.class, badId::getRequestId);
    }

    @Test
    public void entityCopyAndSnapIds() {
        AdEntity entity = entity("p");
        // Generates three snap ids and, for each, a snap entity keyed by that id.
        entity.generateSnapIds(3);
        // A mask of 65535 takes every field from the original, so the copy equals it. One less
        // lets the first argument through, which is how "c2" replaces the client id below while
        // the snap ids are still copied.
        AdEntity copy = AdEntity.copyWithDefaults(entity, null, null, null, null, null, null, null, false, null, null, null,
                null, null, null, null, null, 65535, null);
        assertEquals(entity, copy);
        AdEntity other = AdEntity.copyWithDefaults(entity, "c2", null, null, null, null, null, null, false, null, null, null,
                null, null, null, null, null, 65535 - 1, null);
        assertEquals("c2", other.adClientId);
        assertEquals(entity.snapIds, other.snapIds);

        java.util.List<String> ids = entity.snapIds;
        // Putting the ids into a set checks that all three are distinct.
        assertEquals(3, new HashSet<>(ids).size());
        assertEquals(new HashSet<>(ids), entity.adSnapEntities.keySet());
        for (String id : ids) {
            assertEquals(id, entity.adSnapEntities.get(id).snapId);
        }
    }
}
