// Stands in for the ad service's options that ad instances are made with.
package unnamed;

public class Options {
}
