/*
 * Tests ServiceMethod, which turns call arguments into an OkHttp Request. method builds one from a
 * ServiceMethodBuilder with a fixed base URL, GET, relative URL ads and the given parameter
 * handlers; toRequest passes each argument to the handler at its position, and each writer records
 * its name and the value it got in written. parsePathParameters is checked for how it reads
 * brace-delimited names from a path.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import okhttp3.HttpUrl;
import okhttp3.Request;
import org.junit.Test;

public class ServiceMethodTest {

    /**
     * Shared by all writers of a test so their call order can be checked.
     */
    private final List<String> written = new ArrayList<>();

    private ValueWriter<Object> writer(String name) {
        return new ValueWriter<Object>() {
            @Override
            public void write(RequestBuilder out, Object value) {
                // The request builder is ignored; only the handler name and value are recorded.
                written.add(name + "=" + value);
            }
        };
    }

    private ServiceMethod<Object, Object> method(ValueWriter<?>... handlers) {
        ServiceMethodBuilder<Object, Object> builder = new ServiceMethodBuilder<>();
        builder.config = new ServiceMethodBuilder.Config() {
            @Override public HttpUrl httpUrl() { return HttpUrl.get("https://ads.example/v1/"); }
            @Override public HttpMethod httpMethod() { return HttpMethod.GET; }
        };
        builder.relativeUrl = "ads";
        builder.parameterHandlers = handlers;
        return new ServiceMethod<>(builder);
    }

    @Test
    public void pathParametersInFirstSeenOrderWithoutRepeats() {
        // The repeated id appears once, in first-seen order.
        assertEquals(Arrays.asList("id", "x"), new ArrayList<>(ServiceMethod.parsePathParameters("/a/{id}/b/{id}/{x}")));
        // A name starting with a digit, as in 1x, is not taken as a parameter.
        assertEquals(0, ServiceMethod.parsePathParameters("/a/{1x}/b").size());
    }

    @Test
    public void toRequestHandsArgumentsInOrderOnTheBaseUrl() {
        Request request = method(writer("a"), writer("b")).toRequest("one", 2);
        assertEquals(Arrays.asList("a=one", "b=2"), written);
        // The relative URL ads resolves against the base path v1/.
        assertEquals("https://ads.example/v1/ads", request.url().toString());
        assertEquals("GET", request.method());
        // With no handlers a null argument array is accepted and gives the same URL.
        assertEquals("https://ads.example/v1/ads", method().toRequest((Object[]) null).url().toString());
    }

    @Test
    public void toRequestRefusesAnArgumentCountOtherThanTheHandlers() {
        IllegalArgumentException e = assertThrows(IllegalArgumentException.class,
                () -> method(writer("a"), writer("b")).toRequest("one"));
        assertEquals("Argument count (1) doesn't match expected count (2)", e.getMessage());
        // The count is checked before any handler runs, so nothing was written.
        assertEquals(0, written.size());
    }
}
