// Stands in for the ad service's ranking stub value.
package unnamed;

public class StubValue {
}
