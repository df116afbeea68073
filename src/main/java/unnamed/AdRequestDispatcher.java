/*
 * Consumer of a batch response that writes one log line under the AdResolver tag.
 */
package unnamed;

import io.reactivex.functions.Consumer;
import kotlin.jvm.internal.Ref;

/**
 * Logs the status code the batch request got from its URL.
 */
public final class AdRequestDispatcher<T> implements Consumer<SnapAdsResponse> {
    public final AdResolver resolver;
    /**
     * The URL is read from the shared Ref holder when accept runs, not at construction, so the log
     * shows the holder's value when the response arrives.
     */
    public final Ref.ObjectRef<String> url;

    public AdRequestDispatcher(AdResolver resolver, Ref.ObjectRef<String> url) {
        this.resolver = resolver;
        this.url = url;
    }

    @Override
    public final void accept(SnapAdsResponse response) {
        AdResolver.loggerOf(resolver).ads("AdResolver", "Received " + response.getCode() + " from " + url.element);
    }
}
