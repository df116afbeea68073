// Stands in for the ad library's Analytics model.
package unnamed;

public class Analytics {
}
