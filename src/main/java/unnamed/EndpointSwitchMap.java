package unnamed;

public abstract class EndpointSwitchMap {
    // maps each endpoint to its case index in switch statements
    public static final int[] $SwitchMap$unnamed$AdEndpoint = new int[AdEndpoint.values().length];

    static {
        $SwitchMap$unnamed$AdEndpoint[AdEndpoint.INIT_GATEWAY_HOST_AND_PATH_V1.ordinal()] = 1;
        $SwitchMap$unnamed$AdEndpoint[AdEndpoint.SERVE_HOST_AND_PATH_BATCH.ordinal()] = 2;
        $SwitchMap$unnamed$AdEndpoint[AdEndpoint.TRACK_HOST_AND_PATH_V2.ordinal()] = 3;
        $SwitchMap$unnamed$AdEndpoint[AdEndpoint.BATCH_TRACK_HOST_AND_PATH_V2.ordinal()] = 4;
    }
}
