// Stands in for the ad library's analytics/ad-kind value handed along with ads and traced downloads (type only).
package unnamed;

public class Analytics {
}
