// Stands in for the ad library's media value type.
package unnamed;

public enum ValueType {
    URL
}
