// Stands in for the ad service's ad source record.
package unnamed;

public class AdSource {
}
