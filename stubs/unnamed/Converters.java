// Stands in for the ad library's proto value wrappers: each wrap boxes the value it is given.
package unnamed;

public final class Converters {
    public static Boolean wrap(boolean v) { return v; }
    public static Integer wrap(int v) { return v; }
    public static Long wrap(long v) { return v; }
    public static Float wrap(float v) { return v; }
    public static String wrap(String v) { return v; }
}
