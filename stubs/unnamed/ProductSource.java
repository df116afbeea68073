// Stands in for the ad library's source type that a ProductFactory is handed.
package unnamed;

public class ProductSource {
}
