// Stands in for a Guava-style optional value; only the shared absent value is used here.
package unnamed;

public final class OptionalValue<T> {
    private static final OptionalValue<Object> ABSENT = new OptionalValue<>();

    @SuppressWarnings("unchecked")
    public static <T> OptionalValue<T> absent() {
        return (OptionalValue<T>) ABSENT;
    }
}
