/*
 * Consumer run with the subscription's Disposable, which it ignores. It only builds a log message
 * from the request count and the shared URL holder.
 */
package unnamed;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import java.util.List;
import kotlin.jvm.internal.Ref;

/**
 * Logs, when the batch request starts, how many ads are asked for and from which URL.
 */
public final class AdRequestStartAction implements Consumer<Disposable> {
    public final AdResolver resolver;
    public final List<AdRequest> requests;
    /**
     * When true, the message ends with " for a subscription".
     */
    public final boolean forSubscription;
    public final Ref.ObjectRef<String> url;

    public AdRequestStartAction(AdResolver resolver, List<AdRequest> requests, boolean forSubscription,
            Ref.ObjectRef<String> url) {
        this.resolver = resolver;
        this.requests = requests;
        this.forSubscription = forSubscription;
        this.url = url;
    }

    @Override
    public final void accept(Disposable disposable) {
        // Example: with 3 requests and forSubscription true, it logs "Requesting 3 ads from <url>
        // for a subscription". The url is read from the holder at this moment.
        AdResolver.loggerOf(resolver).ads("AdResolver", "Requesting " + requests.size() + " ads from "
                + url.element + (forSubscription ? " for a subscription" : ""));
    }
}
