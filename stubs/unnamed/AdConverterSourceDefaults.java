// Stands in for the Kotlin default-argument bridge of AdConverterSource.addCount.
package unnamed;

public final class AdConverterSourceDefaults {
    private AdConverterSourceDefaults() {
    }

    // Bit 2 of the mask gives the count its default, 1.
    public static void addCount(AdConverterSource source, AdMetric metric, long delta, int mask, Object marker) {
        source.addCount(metric, (mask & 2) != 0 ? 1L : delta);
    }
}
