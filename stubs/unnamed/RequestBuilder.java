// Stands in for Retrofit's package-private RequestBuilder: builds an OkHttp request from a service method's parts.
package unnamed;

import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;

public class RequestBuilder {
    private final HttpUrl baseUrl;
    private final String relativeUrl;
    private final HttpMethod method;
    private final MediaType mediaType;
    private final boolean hasBody;

    /**
     * The headers, content type and form or multipart flags are ignored, while Retrofit adds the
     * headers and builds form or multipart bodies.
     */
    public RequestBuilder(HttpUrl baseUrl, String relativeUrl, HttpMethod method, String headers, ContentType contentType,
            MediaType mediaType, boolean hasBody, boolean isFormEncoded, boolean isMultipart) {
        this.baseUrl = baseUrl;
        this.relativeUrl = relativeUrl;
        this.method = method;
        this.mediaType = mediaType;
        this.hasBody = hasBody;
    }

    public Request build() {
        RequestBody body = hasBody ? RequestBody.create(mediaType, new byte[0]) : null;
        // If resolve gives null for a malformed URL, it goes on to the builder, while Retrofit
        // throws IllegalArgumentException there.
        return new Request.Builder().url(baseUrl.resolve(relativeUrl)).method(method.name(), body).build();
    }
}
