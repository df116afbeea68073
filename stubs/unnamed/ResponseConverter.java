// Stands in for Retrofit's response-body converter of a service method (passed along only).
package unnamed;

public interface ResponseConverter<R, T> {
}
