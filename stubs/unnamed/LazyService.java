// Stands in for a service resolved lazily from its holder's provider (type only).
package unnamed;

public class LazyService {
}
