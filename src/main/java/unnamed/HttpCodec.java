package unnamed;

import java.io.IOException;
import java.net.ProtocolException;

/**
 * Writes one request and reads its response; cancel is available alongside these steps.
 */
public interface HttpCodec {

    BodySink createRequestBody(Request request, long contentLength);

    void cancel();

    void finishRequest() throws IOException;

    void flushRequest() throws IOException;

    Response openResponseBody(NetworkResponse response);

    HttpResponseBuilder readResponseHeaders(boolean expectContinue) throws ProtocolException, HeaderReadException;

    void writeRequestHeaders(Request request) throws IOException;
}
