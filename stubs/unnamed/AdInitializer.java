package unnamed;

// Stands in for the ad library's ad initializer (type only).
public class AdInitializer {
}
