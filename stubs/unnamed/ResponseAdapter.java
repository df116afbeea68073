// Stands in for Retrofit's CallAdapter: turns a response into the service method's return value.
package unnamed;

public interface ResponseAdapter<A, B> {
    B adapt(A value);
}
