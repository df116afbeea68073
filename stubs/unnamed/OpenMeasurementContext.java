// Stands in for the ad library's OpenMeasurementContext model.
package unnamed;

public class OpenMeasurementContext {
}
