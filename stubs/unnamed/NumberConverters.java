// Stands in for the ad library's number converters for proto fields.
package unnamed;

public final class NumberConverters {
    public static int convert(int v) { return v; }
    public static long convertLong(long v) { return v; }
}
