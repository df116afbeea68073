// Stands in for the ad service's engine that ad instances run on.
package unnamed;

public class Engine {
}
