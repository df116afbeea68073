package unnamed;

// Stands in for an injected component fetched from a provider (type only).
public class ProvidedComponent {
}
