package unnamed;

// Stands in for the ad library's media value type.
public enum ValueType {
    URL
}
