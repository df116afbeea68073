// Stands in for the ad service's ad metadata.
package unnamed;

public class AdMetadata {
}
