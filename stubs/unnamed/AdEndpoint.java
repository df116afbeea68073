// Stands in for the ad service's endpoint kinds, each served under a host and path named after it.
package unnamed;

import java.util.Locale;

public enum AdEndpoint {
    INIT_GATEWAY_HOST_AND_PATH_V1,
    SERVE_HOST_AND_PATH_BATCH,
    TRACK_HOST_AND_PATH_V2,
    BATCH_TRACK_HOST_AND_PATH_V2;

    public String getHostAndPath() {
        return name().toLowerCase(Locale.ROOT);
    }
}
