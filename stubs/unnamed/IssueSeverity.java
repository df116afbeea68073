// Stands in for the ad library's issue severities.
package unnamed;

public enum IssueSeverity { NORMAL, HIGH }
