// Stands in for the ad service's web preload state.
package unnamed;

public enum WebPreloadState {
    NOT_STARTED
}
