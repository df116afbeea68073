// Stands in for the ad library's ad entry model.
package unnamed;

public class AdEntry {
}
