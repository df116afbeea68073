// Stands in for the ad library's already-resolved async value.
package unnamed;

public final class AsyncValue<T> {
    public final T value;

    private AsyncValue(T value) {
        this.value = value;
    }

    public static <T> AsyncValue<T> of(T value) {
        return new AsyncValue<>(value);
    }
}
