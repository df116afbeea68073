// Stands in for the ad library's media holder of a downloaded asset.
package unnamed;

public class Media<T> {
}
