// Stands in for the ad library's factory interface that NullFactory implements: create(source, context) gives a product or null.
package unnamed;

public interface ProductFactory {
    Product create(ProductSource source, ProductContext context);
}
