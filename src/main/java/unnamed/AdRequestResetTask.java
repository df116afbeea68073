/*
 * RxJava Action that, when run, logs a fixed message through the initializer's logger and then
 * sets the initializer's request-in-progress holder to null, in that order.
 */
package unnamed;

import io.reactivex.functions.Action;

public final class AdRequestResetTask implements Action {

    public final AdInitializer initializer;

    public AdRequestResetTask(AdInitializer initializer) {
        this.initializer = initializer;
    }

    @Override
    public final void run() {
        AdInitializer.getLogger(this.initializer)
            .ads("AdInitializer", "clearing out request in progress");

        this.initializer
            .getRequestInProgress()
            .set(null);
    }
}
