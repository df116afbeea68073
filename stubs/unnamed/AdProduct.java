// Stands in for the ad service's ad product.
package unnamed;

public class AdProduct {
}
