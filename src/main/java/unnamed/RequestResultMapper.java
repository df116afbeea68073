/*
 * Turns a finished HTTP request result into a SnapAdsResponse, first logging its status code and
 * request info through the tracker. The start time comes from a shared LongRef read when apply
 * runs. It must be on the same base as the tracker clock's elapsedRealtime, since the response
 * duration is their difference.
 */
package unnamed;

import java.io.IOException;
import java.util.List;
import java.util.Map;

import io.reactivex.functions.Function;
import kotlin.jvm.internal.Ref.LongRef;
import kotlin.collections.MapsKt;
import okhttp3.Headers;
import okhttp3.ResponseBody;

public final class RequestResultMapper<T, R> implements Function<RequestResult<ResponseBody>, SnapAdsResponse> {
	public final AdRequestTracker adRequestTracker;
	public final SnapAdsRequest snapAdsRequest;
	public final LongRef startTime;

	public RequestResultMapper(AdRequestTracker adRequestTracker, SnapAdsRequest snapAdsRequest, LongRef startTime) {
		this.adRequestTracker = adRequestTracker;
		this.snapAdsRequest = snapAdsRequest;
		this.startTime = startTime;
	}

	@Override
	final public SnapAdsResponse apply(RequestResult<ResponseBody> result) throws IOException {
		byte[] body;
		Headers responseHeaders;
		Map<String, List<String>> headers;
        // Logging runs before any body is read, so it is recorded even if reading a body throws
        // IOException.
        this.adRequestTracker.logStatusCode(this.snapAdsRequest, result.getStatusCode());
        this.adRequestTracker.logAdRequestInfo(this.snapAdsRequest, result.getStatusCode(), this.startTime.element);
        String url = this.snapAdsRequest.getUrl();
        int statusCode = result.getStatusCode();
        String message = result.getMessage();
        ResponseBody errorBody = result.getErrorBody();
        // The error body text becomes the message of a plain Throwable; string() reads and
        // consumes that body.
        Throwable exceptionOrNull = errorBody != null ? new Throwable(errorBody.string()) : null;
        ResponseBody responseBody = result.getBody();
        // A missing success body yields a null array, not an empty one.
        if(responseBody != null) body = responseBody.bytes();
        else body = null;
        // Duration example: a start of 1000 and a clock reading of 1350 give 350. Missing headers
        // become an empty map.
        return new SnapAdsResponse(url,
        		                                       statusCode,
                                                       message,
                                                       exceptionOrNull,
                                                       body,
                                                       AdRequestTracker.getClock(this.adRequestTracker).elapsedRealtime() - this.startTime.element,
                                                       (((responseHeaders = result.getHeaders()) == null || (headers = responseHeaders.toMultimap()) == null) ? MapsKt.emptyMap() : headers));
	}
}
