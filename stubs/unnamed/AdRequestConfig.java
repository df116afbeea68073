// Stands in for the ad service's ad request config.
package unnamed;

public class AdRequestConfig {
}
