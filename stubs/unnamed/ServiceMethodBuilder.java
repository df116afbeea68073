// Stands in for Retrofit's package-private ServiceMethod.Builder: the parsed parts a ServiceMethod copies.
package unnamed;

import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.Response;
import retrofit2.Converter;

/**
 * Fields are set directly here, while Retrofit's Builder fills them by parsing the method's
 * annotations.
 */
public class ServiceMethodBuilder<R, T> {
    public Config config;
    public Converter<R, T> responseConverter;
    public ResponseAdapter<Response, R> callAdapter;
    public String relativeUrl;
    public String headers;
    public ContentType contentType;
    public MediaType mediaType;
    public boolean hasBody;
    public boolean isFormEncoded;
    public boolean isMultipart;
    public ValueWriter<?>[] parameterHandlers;

    public interface Config {
        HttpUrl httpUrl();

        HttpMethod httpMethod();
    }
}
