// Stands in for RxAndroid's package-private HandlerScheduler.HandlerWorker: a worker bound to a Handler.
package unnamed;

import android.os.Handler;

public final class HandlerWorker extends TaskWorker {
    final Handler handler;
    final boolean async;

    public HandlerWorker(Handler handler, boolean async) {
        this.handler = handler;
        this.async = async;
    }
}
