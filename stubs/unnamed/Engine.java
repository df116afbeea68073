// Stands in for the ad library's clock handed to traced downloads (type only).
package unnamed;

public class Engine {
}
