package unnamed;

import java.io.IOException;

import okhttp3.ResponseBody;
import retrofit2.Converter;

public final class ResponseBodyTransform implements Converter<ResponseBody, ResponseBody> {
    public static final ResponseBodyTransform INSTANCE = new ResponseBodyTransform();

    @Override
    public ResponseBody convert(ResponseBody body) throws IOException {
        try {
            // Returns the buffered copy. The original body is closed even if buffering throws.
            return BodyUtil.buffer(body);
        } finally {
            body.close();
        }
    }
}
