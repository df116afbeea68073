/*
 * One shared Scheduler built at class load; getInstance passes it through the onInstance hook.
 */
package unnamed;

import io.reactivex.Scheduler;

public abstract class SharedInstanceHolder {
    public static final Scheduler instance = InstanceHooks.initInstance(new InstanceFactory());

    public static Scheduler getInstance() {
        return InstanceHooks.onInstance(instance);
    }
}
