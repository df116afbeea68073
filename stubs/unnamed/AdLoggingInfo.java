// Stands in for the ad service's ad logging info.
package unnamed;

public class AdLoggingInfo {
}
