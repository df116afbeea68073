// Stands in for the ad library's applicability state.
package unnamed;

public enum ApplicabilityState {
    NOT_APPLICABLE
}
