// Stands in for an injected service fetched from a provider (type only).
package unnamed;

public class ProvidedService {
}
