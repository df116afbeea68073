/*
 * RxJava Scheduler that runs work on an Android Handler. Workers come from HandlerWorker with the
 * same handler and async flag, while scheduleDirect posts one wrapped task to the handler and
 * returns it as the Disposable.
 */
package unnamed;

import android.os.Handler;

import io.reactivex.Scheduler;
import io.reactivex.disposables.Disposable;
import io.reactivex.plugins.RxJavaPlugins;

import java.util.concurrent.TimeUnit;

public final class HandlerScheduler extends Scheduler {

    public final Handler handler;
    public final boolean async;

    public HandlerScheduler(Handler handler, boolean async) {
        this.handler = handler;
        this.async = async;
    }

    @Override
    public Scheduler.Worker createWorker() {
        return new HandlerWorker(handler, async);
    }

    @Override
    public Disposable scheduleDirect(Runnable run, long delay, TimeUnit unit) {
        if (run == null) throw new NullPointerException("run == null");
        if (unit == null) throw new NullPointerException("unit == null");

        // The RxJavaPlugins schedule hook may replace the task, and it runs before the task is
        // wrapped and posted.
        run = RxJavaPlugins.onSchedule(run);

        ScheduledRunnable scheduled = new ScheduledRunnable(handler, run);
        // The delay is converted to milliseconds for postDelayed; for example, 2 seconds becomes
        // 2000. The async flag is not used on this path.
        handler.postDelayed(scheduled, unit.toMillis(delay));
        return scheduled;
    }
}
