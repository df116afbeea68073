// Stands in for the ad library's roles of an ad endpoint.
package unnamed;

public enum EndpointRole {
    SHADOW,
    PRIMARY
}
