// Stands in for the ad library's reasons an ad request resolved to no ads.
package unnamed;

public enum AdResolveStatus {
    NO_OP,
    THROTTLED,
    NETWORK_ERROR,
    RESPONSE_PARSE_ERROR
}
