// Stands in for ExoPlayer's TimestampAdjuster: turns a 33-bit time into a resolved time.
package unnamed;

public interface OffsetResolver {
    long resolve(long time);
}
