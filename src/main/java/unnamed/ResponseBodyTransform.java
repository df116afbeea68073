package unnamed;

public final class ResponseBodyTransform implements BodyConverter<Response, Response> {
    public static final ResponseBodyTransform INSTANCE = new ResponseBodyTransform();

    @Override
    public Response transform(Response response) {
        try {
            // Returns the buffered copy. The original response is closed even if buffering throws.
            return BodyUtil.buffer(response);
        } finally {
            response.close();
        }
    }
}
