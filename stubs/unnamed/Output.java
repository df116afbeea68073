// Stands in for the ad library's model type that a Creatable's Single gives.
package unnamed;

public class Output {
}
