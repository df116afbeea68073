// Stands in for Retrofit's package-private Utils.buffer: reads a body fully into memory.
package unnamed;

import java.io.IOException;

import okhttp3.ResponseBody;
import okio.Buffer;

public final class BodyUtil {
    public static ResponseBody buffer(ResponseBody body) throws IOException {
        Buffer buffer = new Buffer();
        body.source().readAll(buffer);
        return ResponseBody.create(body.contentType(), body.contentLength(), buffer);
    }
}
