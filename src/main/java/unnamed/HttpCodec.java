/*
 * Operations a codec offers for one HTTP exchange: writing request headers, giving a sink for the
 * body, flushing or finishing the request, reading response headers, opening the response body,
 * and cancelling.
 */
package unnamed;

import java.io.IOException;
import java.net.ProtocolException;

import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okio.Sink;

public interface HttpCodec {

    Sink createRequestBody(Request request, long contentLength);

    void cancel();

    void finishRequest() throws IOException;

    void flushRequest() throws IOException;

    ResponseBody openResponseBody(Response response);

    Response.Builder readResponseHeaders(boolean expectContinue) throws ProtocolException, HeaderReadException;

    void writeRequestHeaders(Request request) throws IOException;
}
