package unnamed;

// Stands in for the ad library's demand source (type only).
public class DemandSource {
}
