/*
 * Tests the HTTP layer around ad requests: mapping a request result to an ad response with latency
 * and logging, copying a response body, turning a media download into a file, stamping ad-register
 * responses, and a print-writer logger. Time is injected as fixed values, logging lands in the log
 * list, and files go to a temporary folder.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.snap.adkit.adregister.AdRegisterer;
import com.snap.adkit.network.AdKitMediaDownloadApi;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Optional;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;
import kotlin.jvm.internal.Ref.LongRef;
import okhttp3.Headers;
import okhttp3.MediaType;
import okhttp3.ResponseBody;
import okio.Buffer;
import okio.BufferedSource;
import okio.ForwardingSource;
import okio.Okio;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import retrofit2.Response;

public class HttpResponseTest {

    /**
     * Gives each test a fresh temporary folder, which JUnit deletes afterwards.
     */
    @Rule public TemporaryFolder tmp = new TemporaryFolder();

    private final List<String> log = new ArrayList<>();

    private static ResponseBody body(String text) {
        return ResponseBody.create(MediaType.get("text/plain"), text);
    }

    /**
     * Builds a mapper whose tracker clock always reads now and whose request started at start, so
     * latency is now minus start; both tracker logs go into log.
     */
    private RequestResultMapper<Object, Object> mapper(long now, long start) {
        AdRequestTracker tracker = new AdRequestTracker(() -> now) {
            @Override public void logStatusCode(SnapAdsRequest request, int statusCode) {
                log.add("status " + request.getUrl() + " " + statusCode);
            }
            @Override public void logAdRequestInfo(SnapAdsRequest request, int statusCode, long startMillis) {
                log.add("info " + statusCode + " " + startMillis);
            }
        };
        LongRef startTime = new LongRef();
        startTime.element = start;
        return new RequestResultMapper<>(tracker, new SnapAdsRequest("https://ads.example/serve"), startTime);
    }

    @Test
    public void requestResultBecomesAdResponseWithTimeSinceStart() throws IOException {
        // Latency is 5200 - 5000 = 200, and the headers become a name-to-values map.
        SnapAdsResponse r = mapper(5200, 5000).apply(
                new RequestResult<>(200, "OK", body("hi"), null, Headers.of("x-a", "1")));
        assertEquals("https://ads.example/serve", r.url);
        assertEquals(200, r.statusCode);
        assertEquals("OK", r.message);
        assertNull(r.error);
        assertArrayEquals("hi".getBytes(StandardCharsets.UTF_8), r.body);
        assertEquals(200, r.latencyMillis);
        assertEquals(Collections.singletonMap("x-a", Arrays.asList("1")), r.headers);
        // The status line is logged before the info line, which carries the start time.
        assertEquals(Arrays.asList("status https://ads.example/serve 200", "info 200 5000"), log);
    }

    @Test
    public void errorBodyBecomesErrorAndMissingHeadersAnEmptyMap() throws IOException {
        // With no body and an error body, the error text becomes the exception message; latency is
        // 30 - 10 = 20, and null headers give an empty map.
        SnapAdsResponse r = mapper(30, 10).apply(new RequestResult<>(404, "Not Found", null, body("nope"), null));
        assertEquals(404, r.statusCode);
        assertEquals("nope", r.error.getMessage());
        assertNull(r.body);
        assertEquals(20, r.latencyMillis);
        assertEquals(Collections.emptyMap(), r.headers);
    }

    /** A body that notes its closing and, if failing, fails on every read. */
    private static final class WatchedBody extends ResponseBody {
        final BufferedSource source;
        boolean closed;

        WatchedBody(String text, boolean failing) {
            source = Okio.buffer(new ForwardingSource(new Buffer().writeUtf8(text)) {
                @Override public long read(Buffer sink, long byteCount) throws IOException {
                    if (failing) throw new IOException("broken");
                    return super.read(sink, byteCount);
                }
            });
        }

        @Override public MediaType contentType() { return null; }
        @Override public long contentLength() { return -1; }
        @Override public BufferedSource source() { return source; }
        @Override public void close() { closed = true; super.close(); }
    }

    @Test
    public void bodyTransformBuffersAndAlwaysClosesTheOriginal() throws IOException {
        WatchedBody original = new WatchedBody("abc", false);
        // The copy stays readable after the original is closed, so it holds its own buffered
        // bytes.
        ResponseBody copy = ResponseBodyTransform.INSTANCE.convert(original);
        assertTrue(original.closed);
        assertEquals("abc", copy.string());

        WatchedBody broken = new WatchedBody("abc", true);
        // A read failure propagates, but the original is closed anyway.
        assertThrows(IOException.class, () -> ResponseBodyTransform.INSTANCE.convert(broken));
        assertTrue(broken.closed);
    }

    @Test
    public void mediaFileOnlyForZipAndBoltWithABody() throws Exception {
        AdKitMediaDownloadApi api = new AdKitMediaDownloadApi(tmp.getRoot());
        // A BOLT body is written to a file under the temporary root, and the file holds the body
        // text.
        Optional<File> bolt = new MediaFileMapper<>(api, CompressionType.BOLT, "abc").apply(Response.success(body("media")));
        assertEquals(new File(tmp.getRoot(), "96354"), bolt.get());
        assertEquals("media", new String(Files.readAllBytes(bolt.get().toPath()), StandardCharsets.UTF_8));

        ByteArrayOutputStream zipped = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(zipped)) {
            zip.putNextEntry(new ZipEntry("a.txt"));
            zip.write("A".getBytes(StandardCharsets.UTF_8));
        }
        // For a ZIP body, the returned file is the target directory itself.
        Optional<File> zip = new MediaFileMapper<>(api, CompressionType.ZIP, "k")
                .apply(Response.success(ResponseBody.create(null, zipped.toByteArray())));
        assertEquals(tmp.getRoot(), zip.get());

        // Other compression types give no file even with a good body, and an error response gives
        // none even for BOLT.
        for (CompressionType type : Arrays.asList(CompressionType.URL, CompressionType.DISCOVER, CompressionType.UNKNOWN)) {
            assertFalse(new MediaFileMapper<>(api, type, "k").apply(Response.success(body("x"))).isPresent());
        }
        assertFalse(new MediaFileMapper<>(api, CompressionType.BOLT, "k").apply(Response.error(404, body("e"))).isPresent());
    }

    @Test
    public void registerCallbackStampsEveryResponseFromTheClock() {
        long[] now = {1000};
        List<Long> stamps = new ArrayList<>();
        // The registerer takes a sink for stamps, a clock, and a logger that takes a tag and a
        // message.
        AdRegisterer registerer = new AdRegisterer(stamps::add, () -> now[0], (tag, message) -> log.add(tag + ": " + message));
        AdRegisterCallback<Object> callback = new AdRegisterCallback<>(registerer);
        Response<ResponseBody> ok = Response.success(body("ok"));
        callback.accept(ok);
        // Moving the clock between calls shows that each response, success or error, is stamped
        // with the time of its own arrival.
        now[0] = 2500;
        callback.accept(Response.error(500, body("bad")));
        assertEquals(Arrays.asList(1000L, 2500L), stamps);
        // There is one log line per response, and the first names the response object.
        assertEquals("AdRegisterer: AdRegister got response " + ok, log.get(0));
        assertEquals(2, log.size());
    }

    @Test
    public void printWriterLoggerWritesEachLine() {
        StringWriter out = new StringWriter();
        PrintWriterLogger logger = new PrintWriterLogger(new PrintWriter(out));
        logger.printLine("a");
        logger.printLine(2);
        logger.writer.flush();
        // The expected text uses the platform line separator, as println does.
        String nl = System.lineSeparator();
        assertEquals("a" + nl + "2" + nl, out.toString());
    }
}
