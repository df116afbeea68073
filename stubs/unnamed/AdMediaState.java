// Stands in for the ad service's ad media state.
package unnamed;

public enum AdMediaState {
    AD_RESOLVING
}
