// Stands in for an injected component fetched from a provider (type only).
package unnamed;

public class ProvidedComponent {
}
