// Stands in for the ad library's tracking request data.
package unnamed;

public class TrackingInfo {
}
