// Stands in for the HTTP result of an ad request: status, message, body or error body, and headers.
package unnamed;

import okhttp3.Headers;

public class RequestResult<T> {
    private final int statusCode;
    private final String message;
    private final T body;
    private final T errorBody;
    private final Headers headers;

    public RequestResult(int statusCode, String message, T body, T errorBody, Headers headers) {
        this.statusCode = statusCode;
        this.message = message;
        this.body = body;
        this.errorBody = errorBody;
        this.headers = headers;
    }

    public int getStatusCode() {
        return statusCode;
    }

    public String getMessage() {
        return message;
    }

    public T getBody() {
        return body;
    }

    public T getErrorBody() {
        return errorBody;
    }

    public Headers getHeaders() {
        return headers;
    }
}
