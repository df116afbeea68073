// Stands in for the ad library's OpenMeasurementSession model.
package unnamed;

public class OpenMeasurementSession {
}
