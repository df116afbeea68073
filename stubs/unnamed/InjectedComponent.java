package unnamed;

// Stands in for the ad library's injected component (type only).
public class InjectedComponent {
}
