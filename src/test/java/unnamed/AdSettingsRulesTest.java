/*
 * Exercises settings-driven helpers: cache TTL precedence, default option values, the per-country
 * cache tier table, caption styles, media size selection, the cap on analytics dimensions and
 * image URL rewriting. Each test builds its inputs directly. Those needing Android services get
 * the application context from Robolectric.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.util.SparseArray;
import android.view.accessibility.CaptioningManager;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Locale;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

@RunWith(RobolectricTestRunner.class)
public class AdSettingsRulesTest {

    /**
     * Gives each TTL source its own value, from 10 to 50 seconds, so every assertion shows which
     * source won; only the server-TTL switch varies.
     */
    private static Settings settings(boolean respectServerTtl) {
        Settings settings = new Settings();
        settings.adCachingEnabled = true;
        settings.shouldRespectServerConfiguredCacheTtl = respectServerTtl;
        settings.preRollAdCachingTtlSec = 10;
        settings.noFillAdCachingTtlSec = 20;
        settings.prefetchAdCachingTtlSec = 30;
        settings.offlineAdPersistTtlSec = 40;
        settings.adCachingTtlSec = 50;
        return settings;
    }

    @Test
    public void cacheTtlFollowsDocumentedPrecedenceInMillis() {
        AdCacheTtlPolicy policy = new AdCacheTtlPolicy(settings(true));
        assertTrue(policy.isCachingEnabled());
        // With the second flag set, the pre-roll value wins even over a 300 s server TTL; results
        // are in milliseconds, so 10 s comes back as 10_000.
        assertEquals(10_000L, policy.resolveTtlMillis(true, true, true, true, 300));
        // Clearing the second flag lets a positive server TTL win when the settings respect it;
        // with a server TTL of 0 the no-fill value is used instead.
        assertEquals(300_000L, policy.resolveTtlMillis(true, false, true, true, 300));
        assertEquals(20_000L, policy.resolveTtlMillis(true, false, true, true, 0));
        // Without the first two flags, the third flag gives the prefetch value ahead of the
        // fourth, the fourth alone gives the offline value, and no flag gives the plain caching
        // TTL.
        assertEquals(30_000L, policy.resolveTtlMillis(false, false, true, true, -5));
        assertEquals(40_000L, policy.resolveTtlMillis(false, false, false, true, 0));
        assertEquals(50_000L, policy.resolveTtlMillis(false, false, false, false, 0));
        // When server TTLs are not respected, the 300 is ignored and the plain 50 s value applies.
        assertEquals(50_000L, new AdCacheTtlPolicy(settings(false)).resolveTtlMillis(false, false, false, false, 300));
        // The defaults variant takes a flag mask: with 31 it gives the plain caching TTL, and with
        // 2 | 16, which is 18, the no-fill value, though all four flags are true.
        assertEquals(50_000L, AdCacheTtlPolicy.resolveTtlMillisWithDefaults(policy, true, true, true, true, 300, 31, null));
        assertEquals(20_000L, AdCacheTtlPolicy.resolveTtlMillisWithDefaults(policy, true, true, true, true, 300, 2 | 16, null));
    }

    @Test
    public void defaultOptionsGiveTheirDefaults() {
        assertEquals(300_000L, DefaultOptions.getSettingC0(null));
        assertEquals(-1, DefaultOptions.getOptionA0(null));
        assertSame(ApplicabilityState.NOT_APPLICABLE, DefaultOptions.getOptionQ(null));
        assertEquals(Boolean.TRUE, DefaultOptions.getOptionR0(null).blockingGet());
        assertSame(OptionalValue.absent(), DefaultOptions.lookupSettingC(null, "k"));
    }

    @Test
    public void cacheConfigBuilderBuildsTierTable() {
        // The unlisted code "??" still yields all seven keys, with tier values taken from index 2;
        // "US" reads its index from TIER_INDICES instead.
        SparseArray<Long> table = CacheConfigBuilder.build("??");
        assertEquals(7, table.size());
        int[] keys = new int[7];
        for (int i = 0; i < 7; i++) {
            keys[i] = table.keyAt(i);
        }
        assertEquals("[0, 2, 3, 4, 5, 7, 9]", Arrays.toString(keys));
        assertEquals(1_000_000L, (long) table.get(0));
        assertEquals(CacheTierTables.FIRST_TIER_VALUES[2], (long) table.get(9));
        assertEquals(CacheTierTables.FOURTH_TIER_VALUES[2], (long) table.get(5));
        int[] us = CacheTierTables.TIER_INDICES.get("US");
        assertEquals(CacheTierTables.SECOND_TIER_VALUES[us[1]], (long) CacheConfigBuilder.build("US").get(3));

        // The instance builder hands back its own ttlTable object, with a 2000-entry limit and the
        // default policy.
        Context context = RuntimeEnvironment.getApplication();
        CacheConfigBuilder builder = new CacheConfigBuilder(context);
        CacheTierTables built = builder.build();
        assertSame(builder.ttlTable, built.initialEstimates);
        assertEquals(2000, built.maxEntries);
        assertSame(CachePolicy.DEFAULT, built.policy);
    }

    @Test
    public void captionStyleBuilderBuildsAStyleEachTime() {
        Context context = RuntimeEnvironment.getApplication();
        CaptionStyleBuilder plain = new CaptionStyleBuilder(context);
        assertEquals(0, plain.build().textFlags);
        assertNull(plain.build().languageTag);

        CaptioningManager manager = (CaptioningManager) context.getSystemService(Context.CAPTIONING_SERVICE);
        // The shadow is set before the builder is made; each build then returns a new style
        // object.
        Shadows.shadowOf(manager).setEnabled(true);
        Shadows.shadowOf(manager).setLocale(Locale.GERMAN);
        CaptionStyleBuilder builder = new CaptionStyleBuilder(context);
        CaptionStyle first = builder.build();
        assertEquals(1088, first.textFlags);
        assertEquals("de", first.languageTag);
        assertNotSame(first, builder.build());
    }

    @Test
    public void sizeSelectorPicksVariantThatFitsTheScreen() {
        // The screen is 1080 x 1920, and big is larger on both sides, so a list holding only big
        // gives null.
        SizeSelector selector = new SizeSelector(() -> new ScreenInfo(1080, 1920));
        MediaVariant big = new MediaVariant(2000, 4000, 9, 1);
        MediaVariant a = new MediaVariant(720, 1280, 1, 5);
        MediaVariant b = new MediaVariant(720, 1280, 2, 9);
        MediaVariant c = new MediaVariant(720, 1280, 2, 7);
        MediaVariant d = new MediaVariant(720, 1280, 2, 7);
        // Variants a to d share one size; c wins over a and b, and over its field-for-field twin d
        // because it comes first.
        assertSame(c, selector.select(Arrays.asList(big, a, b, c, d)));
        MediaVariant square = new MediaVariant(500, 500, 0, 9);
        MediaVariant narrow = new MediaVariant(500, 1000, 5, 1);
        // Square beats narrow even though narrow has the larger third field, and closer in turn
        // beats square.
        assertSame(square, selector.select(Arrays.asList(narrow, square)));
        MediaVariant closer = new MediaVariant(600, 1000, 0, 9);
        assertSame(closer, selector.select(Arrays.asList(square, closer)));
        assertNull(selector.select(Collections.singletonList(big)));
        assertNull(selector.select(Collections.emptyList()));
    }

    enum Metric implements MetricName<Metric> { ADS }

    @Test
    public void analyticsEventBuilderRefusesASixthDimension() {
        // Dimensions are kept as a flat key/value list, with booleans and enums stored as their
        // text.
        AnalyticsEventBuilder<Metric> builder = new AnalyticsEventBuilder<>(Metric.ADS, new ArrayList<>());
        builder.addBooleanDimension("b", true).addEnumDimension("e", Metric.ADS);
        builder.addDimension("k3", "v").addDimension("k4", "v").addDimension("k5", "v");
        assertEquals(Arrays.asList("b", "true", "e", "ADS", "k3", "v", "k4", "v", "k5", "v"), builder.customDimensions);
        // The sixth dimension throws InvalidMetricException and leaves the ten stored entries
        // unchanged.
        Exception e = assertThrows(Exception.class, () -> builder.addDimension("k6", "v"));
        assertTrue(e instanceof InvalidMetricException);
        assertEquals(10, builder.customDimensions.size());
    }

    @Test
    public void imageUrlRewriterRewritesNamedLayoutsOnly() {
        // Only layouts 2 and 4 are rewritten, to a URL holding "YWI" (the unpadded URL-safe Base64
        // of "ab") plus a size suffix; other layouts, or rewriting switched off, keep "ab".
        assertEquals("https://media.example/aps/bolt/YWI._RS160,90", rewrite(2, true));
        assertEquals("https://media.example/aps/bolt/YWI._RS90,90", rewrite(4, true));
        assertEquals("ab", rewrite(1, true));
        assertEquals("ab", rewrite(5, true));
        assertEquals("ab", rewrite(3, false));
    }

    /**
     * Rewrites a one-image collection, checks that the same collection comes back, and returns the
     * item's URL as changed in place.
     */
    private static String rewrite(int layout, boolean enabled) {
        MediaItem item = new MediaItem(MediaType.IMAGE, ValueType.URL, "ab");
        MediaCollection collection = new MediaCollection(Collections.singletonList(item));
        assertSame(collection, new ImageUrlRewriter().rewriteUrls(collection, layout, enabled));
        return item.url;
    }
}
