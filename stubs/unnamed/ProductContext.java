// Stands in for the ad library's context type that a ProductFactory is handed.
package unnamed;

public class ProductContext {
}
