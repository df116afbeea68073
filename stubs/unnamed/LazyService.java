package unnamed;

// Stands in for a service resolved lazily from its holder's provider (type only).
public class LazyService {
}
