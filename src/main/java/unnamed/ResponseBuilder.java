/*
 * Converts a Retrofit HTTP result into a SnapAdsResponse. It holds the request URL, status code
 * and message, the error body text wrapped as a Throwable, the raw body bytes, the time elapsed
 * since the shared start time, and the headers as a multimap.
 */
package unnamed;

import java.io.IOException;
import java.util.List;
import java.util.Map;

import io.reactivex.functions.Function;
import kotlin.jvm.internal.Ref.LongRef;
import kotlin.collections.MapsKt;
import okhttp3.ResponseBody;
import retrofit2.Response;

public final class ResponseBuilder<T, R> implements Function<Response<ResponseBody>, SnapAdsResponse> {
    public final String requestUrl;
    public final AdsLoader timeSource;
    public final LongRef timing;

    public ResponseBuilder(AdsLoader adsLoader, String url, LongRef startTime) {
        this.timeSource = adsLoader;
        this.requestUrl = url;
        this.timing = startTime;
    }

    @Override
    public final SnapAdsResponse apply(Response<ResponseBody> httpResult) throws IOException {
        String url = this.requestUrl;
        int code = httpResult.code();
        String message = httpResult.message();
        ResponseBody errorBody = httpResult.errorBody();
        Throwable error = errorBody != null ? new Throwable(errorBody.string()) : null;
        ResponseBody body = httpResult.body();
        // Reading the bytes consumes the body; Retrofit's body() is null when the response was not
        // successful.
        byte[] bytes = body != null ? body.bytes() : null;
        // Elapsed time is the client's elapsedRealtime minus the start value held in the shared
        // LongRef; for example, 12500 minus 12000 gives 500.
        long elapsedRealtime = AdsLoader.getClient(this.timeSource).elapsedRealtime() - this.timing.element;
        Map<String, List<String>> headers = httpResult.headers().toMultimap();
        Map headerMap = headers == null ? MapsKt.emptyMap() : headers;
        return new SnapAdsResponse(url, code, message, error, bytes, elapsedRealtime, headerMap);
    }
}
