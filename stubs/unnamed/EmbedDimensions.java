// Stands in for the ad library's EmbedDimensions model.
package unnamed;

public class EmbedDimensions {
}
