// Stands in for the ad service's ad track context.
package unnamed;

public class AdRequestOptions {
}
