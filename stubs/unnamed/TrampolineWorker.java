// Stands in for RxJava's package-private TrampolineWorker: its disposed flag and its clock.
package unnamed;

import java.util.concurrent.TimeUnit;

public class TrampolineWorker {
    public volatile boolean disposed;

    public long now(TimeUnit unit) {
        return unit.convert(System.currentTimeMillis(), TimeUnit.MILLISECONDS);
    }
}
