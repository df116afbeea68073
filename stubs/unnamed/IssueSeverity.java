// Stands in for the ad library's issue severity levels.
package unnamed;

public enum IssueSeverity {
    NORMAL,
    HIGH
}
