// Stands in for the ad service's item that an ItemSource lists.
package unnamed;

public interface SourceItem {
}
