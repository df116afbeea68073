package unnamed;

// Stands in for an injected service fetched from a provider (type only).
public class ProvidedService {
}
