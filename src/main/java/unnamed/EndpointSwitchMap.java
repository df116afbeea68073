package unnamed;

public abstract class EndpointSwitchMap {
    // maps each endpoint to its case index in switch statements
    public static final int[] endpointCases = new int[AdEndpoint.values().length];

    static {
        endpointCases[AdEndpoint.INIT_GATEWAY_HOST_AND_PATH_V1.ordinal()] = 1;
        endpointCases[AdEndpoint.SERVE_HOST_AND_PATH_BATCH.ordinal()] = 2;
        endpointCases[AdEndpoint.TRACK_HOST_AND_PATH_V2.ordinal()] = 3;
        endpointCases[AdEndpoint.BATCH_TRACK_HOST_AND_PATH_V2.ordinal()] = 4;
    }
}
