package unnamed;

import io.reactivex.functions.Function;
import java.util.Collections;

/**
 * Turns a failed request into an unsuccessful response carrying the error and its status code.
 */
public final class AdRequestFailureHandler implements Function<Throwable, SnapAdsResponse> {
    public final AdResolver resolver;

    public AdRequestFailureHandler(AdResolver resolver) {
        this.resolver = resolver;
    }

    /**
     * The failure becomes a response value instead of an error, so later steps receive it like any
     * other response; the resolver picks its status code.
     */
    @Override
    public final SnapAdsResponse apply(Throwable error) {
        return new SnapAdsResponse(null, resolver.getErrorStatusCode(error), error.getMessage(), error, null, 0L,
                Collections.emptyMap());
    }
}
