// Stands in for the ExoPlayer-style Allocator (type only).
package unnamed;

public interface Allocator {
}
