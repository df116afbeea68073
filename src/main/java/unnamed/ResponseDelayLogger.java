/*
 * Receives a subscription's Disposable, ignores it, and writes an info log line under the
 * provider's reporting tag naming the delay. For example, 3 gives "Delaying ad response by 3s".
 */
package unnamed;

import android.util.Log;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

/**
 * Logs the artificial delay the ad response is about to get.
 */
public final class ResponseDelayLogger implements Consumer<Disposable> {
    public final AdProvider provider;
    public final long delaySeconds;

    public ResponseDelayLogger(AdProvider provider, long delaySeconds) {
        this.provider = provider;
        this.delaySeconds = delaySeconds;
    }

    @Override
    public final void accept(Disposable disposable) {
        // Log.i takes a String tag, hence the toString on the reporting tag.
        Log.i(AdProvider.reportingTagOf(provider).toString(), "Delaying ad response by " + delaySeconds + "s");
    }
}
