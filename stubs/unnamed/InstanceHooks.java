// Stands in for RxAndroid's plugin hooks for the main-thread scheduler (no hook set).
package unnamed;

import io.reactivex.Scheduler;
import java.util.concurrent.Callable;

public final class InstanceHooks {
    public static Scheduler initInstance(Callable<Scheduler> factory) {
        try {
            // No hook is ever applied here, unlike RxAndroidPlugins when one is set.
            Scheduler scheduler = factory.call();
            if (scheduler == null) throw new NullPointerException("Scheduler Callable returned null");
            return scheduler;
        } catch (Exception e) {
            throw e instanceof RuntimeException ? (RuntimeException) e : new RuntimeException(e);
        }
    }

    public static Scheduler onInstance(Scheduler scheduler) {
        if (scheduler == null) throw new NullPointerException("scheduler == null");
        return scheduler;
    }
}
