// Stands in for the ad service's ad source query.
package unnamed;

public class AdSourceQuery {
}
