// Stands in for the ad service's endpoint kinds.
package unnamed;

public enum AdEndpoint {
    INIT_GATEWAY_HOST_AND_PATH_V1,
    SERVE_HOST_AND_PATH_BATCH,
    TRACK_HOST_AND_PATH_V2,
    BATCH_TRACK_HOST_AND_PATH_V2
}
