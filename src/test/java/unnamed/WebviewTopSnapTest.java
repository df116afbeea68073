/*
 * Tests two parts of the ad webview path under Robolectric. The first is AdDataParserImpl.parse,
 * which returns the render data with its cache key, traces and logs the parse, and writes a
 * webview top snap's cookies into Android's CookieManager. The second is
 * TopSnapWebviewDataBuilder.provide, which turns raw cookie entries into Base64 cookies, an index
 * cookie named by a UUID, and a URL carrying that index. Every scheduler is trampoline and the
 * UUID is fixed, so results can be checked right after each call.
 */
package unnamed;

import static org.junit.Assert.*;

import android.net.Uri;
import android.webkit.CookieManager;
import io.reactivex.schedulers.Schedulers;
import java.util.Arrays;
import java.util.Collections;
import java.util.UUID;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WebviewTopSnapTest {
    private final Settings settings = new Settings();
    private final Tracer tracer = new Tracer();
    private final Logger logger = new Logger();
    private final IssueReporter reporter = new IssueReporter();

    private AdRenderResult parse(Object topSnapData) {
        // 86_400_000 ms is 24 hours; it is set before each parse.
        settings.recommendedAdCookieTimeToLive = 86_400_000L;
        AdRenderData data = new AdRenderData("ad-1", Collections.emptyList(), "li-1", "key-1", "product", AdType.REMOTE_WEBPAGE,
            Collections.emptyList(), false, "client-1", Collections.singletonList(new TopSnap(topSnapData, null)));
        // Ignores every argument and returns the prepared data, so the test decides which top snap
        // parse sees.
        AdResponseParser parser = (id, bytes, ctx, flags, config) -> data;
        // Each scheduler source yields trampoline, so parse finishes on the test thread before
        // returning.
        AdDataParserImpl impl = new AdDataParserImpl(() -> parser, () -> settings, () -> tag -> Schedulers.trampoline(),
            Schedulers::trampoline, new RenderCache(), FeatureFlags::new, AdConfig::new, tracer, logger, new RenderSerializer());
        CacheKey key = new CacheKey();
        // Three bytes of payload; the trace message checked below reports that length, 3.
        AdRenderResult result = impl.parse("client-1", key, new byte[3], new RenderOptions(), new ParseContext());
        assertSame(key, result.getCacheKey());
        assertSame(data, result.getRenderData());
        return result;
    }

    @Test
    public void parseTracesLogsAndSetsWebviewCookiesAsNameEqualsValue() {
        String url = "https://ads.example/page";
        parse(new WebviewTopSnapData(new WebviewTopSnapResult(url, Collections.singletonList(new Cookie("sid", "abc")), new Cookie("idx", "42"))));
        assertEquals(Collections.singletonList("VERBOSE AdDataParserImpl parse adRenderData proto: AdDataParserImpl: parse client-1, 3 bytes"), tracer.getMessages());
        assertTrue(logger.lines.get(0), logger.lines.get(0).startsWith("AdDataParserImpl: AdRenderData parsed {adId = ad-1,"));
        // The other cookie and the index cookie are both set for the page URL, read back as
        // name=value pairs joined by "; ".
        assertEquals("sid=abc; idx=42", CookieManager.getInstance().getCookie(url));
    }

    @Test
    public void otherTopSnapsSetNoCookies() {
        // A top snap that is not WebviewTopSnapData is still logged once but sets no cookie.
        parse("not a webview");
        assertEquals(1, logger.lines.size());
        assertNull(CookieManager.getInstance().getCookie("https://ads.example/page"));
    }

    private TopSnapWebviewDataBuilder builder() {
        // A fixed UUID whose string is the expected index cookie name.
        return new TopSnapWebviewDataBuilder(tracer, () -> new UUID(0, 7), logger, () -> settings, reporter);
    }

    @Test
    public void provideEncodesCookiesAndAddsTheIndexCookieToTheUrl() throws Exception {
        // The entries numbered 1 are listed under key "1" of the index. The entry numbered 0 is
        // still encoded as a cookie but left out of the index, and one unknown_cookie_type issue
        // is reported at HIGH.
        WebviewTopSnapResult r = builder().provide(new TopSnapWebviewRequest(Arrays.asList(
            new CookieEntry(1, 1, "a", new byte[] {1, 2, 3}), new CookieEntry(1, 1, "b", new byte[] {4}),
            new CookieEntry(0, 0, "u", new byte[] {6})), "https://x/y"));
        // Values are Base64 of the raw bytes: {1,2,3} gives AQID, {4} gives BA== and {6} gives
        // Bg==.
        assertEquals(Arrays.asList(new Cookie("a", "AQID"), new Cookie("b", "BA=="), new Cookie("u", "Bg==")), r.getOtherCookies());
        assertEquals(new UUID(0, 7).toString(), r.getIndexCookie().getName());
        JSONObject index = new JSONObject(r.getIndexCookie().getValue());
        assertEquals("[\"a\",\"b\"]", index.getJSONArray("1").toString());
        assertFalse(index.has("0"));
        assertEquals(Collections.singletonList("HIGH unknown_cookie_type"), reporter.reported);
        Uri url = Uri.parse(r.getUrl());
        // The URL's index_cookie query parameter carries the same JSON text as the index cookie's
        // value.
        assertEquals(r.getIndexCookie().getValue(), url.getQueryParameter("index_cookie"));
    }

    @Test
    public void emptyRequestKeepsTheUrlAndReports() {
        WebviewTopSnapResult empty = builder().provide(new TopSnapWebviewRequest(Collections.emptyList(), "https://x/y"));
        // No entries: the URL is kept, there are no other cookies, the index cookie is null, and
        // one web_topsnap_no_cookies issue is reported.
        assertEquals(new WebviewTopSnapResult("https://x/y", Collections.emptyList(), null), empty);
        assertEquals(Collections.singletonList("HIGH web_topsnap_no_cookies"), reporter.reported);
    }
}
