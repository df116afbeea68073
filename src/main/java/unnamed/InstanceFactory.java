package unnamed;

import android.os.Handler;
import android.os.Looper;

import io.reactivex.Scheduler;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.Callable;

/**
 * Makes the shared instance of SharedInstanceHolder: a scheduler posting its tasks to the main thread.
 */
public final class InstanceFactory implements Callable<Scheduler> {
    @Override
    public Scheduler call() {
        // Each call builds a new handler and scheduler, and all of them run work on the main
        // thread.
        return Schedulers.from(new Handler(Looper.getMainLooper())::post);
    }
}
