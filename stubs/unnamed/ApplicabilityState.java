package unnamed;

// Stands in for the ad library's applicability state.
public enum ApplicabilityState {
    NOT_APPLICABLE
}
