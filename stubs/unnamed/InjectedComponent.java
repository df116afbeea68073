// Stands in for the ad library's injected component (type only).
package unnamed;

public class InjectedComponent {
}
