// Stands in for the ad library's endpoint config: the endpoints by role, and the endpoints there are.
package unnamed;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class AdEndpointProvider {
    public final Map<EndpointRole, AdEndpoint> endpoints = new LinkedHashMap<>();
    public final List<AdEndpoint> available;

    public AdEndpointProvider(List<AdEndpoint> available) {
        this.available = available;
    }

    public Map<EndpointRole, AdEndpoint> getEndpoints() {
        return endpoints;
    }

    public AdEndpoint getEndpoint(AdEndpoint endpoint) {
        return available.contains(endpoint) ? endpoint : null;
    }
}
