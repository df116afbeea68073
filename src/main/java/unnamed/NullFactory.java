/*
 * ProductFactory whose create returns null for every source and context.
 */
package unnamed;

public final class NullFactory implements ProductFactory {
  @Override
  public Product create(ProductSource source, ProductContext context) {
    return null;
  }
}
