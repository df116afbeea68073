// Stands in for the ad library's product type that a ProductFactory makes.
package unnamed;

public class Product {
}
