// Stands in for the ad service's ad report data.
package unnamed;

public class AdReportData {
}
