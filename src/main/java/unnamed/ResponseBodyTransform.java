package unnamed;

import java.io.IOException;

import okhttp3.ResponseBody;

public final class ResponseBodyTransform implements BodyConverter<ResponseBody, ResponseBody> {
    public static final ResponseBodyTransform INSTANCE = new ResponseBodyTransform();

    @Override
    public ResponseBody transform(ResponseBody response) throws IOException {
        try {
            // Returns the buffered copy. The original response is closed even if buffering throws.
            return BodyUtil.buffer(response);
        } finally {
            response.close();
        }
    }
}
