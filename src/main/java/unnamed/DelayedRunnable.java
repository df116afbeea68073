/*
 * Runs a task at or after a due time, measured in milliseconds on the worker's clock, by sleeping
 * the current thread until then. The worker's disposed flag is checked before and after the wait,
 * so the task is skipped if the worker is disposed while sleeping.
 */
package unnamed;

import io.reactivex.plugins.RxJavaPlugins;

import java.util.concurrent.TimeUnit;

public final class DelayedRunnable implements Runnable {
    public final long dueTime;

    public final Runnable task;

    public final TrampolineWorker worker;

    public DelayedRunnable(Runnable task, TrampolineWorker worker, long dueTime) {
        this.task = task;
        this.worker = worker;
        this.dueTime = dueTime;
    }

    @Override
    public void run() {
        if (!worker.disposed) {
            long now = worker.now(TimeUnit.MILLISECONDS);
            long due = this.dueTime;
            if (due > now) {
                try {
                    Thread.sleep(due - now);
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                    RxJavaPlugins.onError(e);
                    return;
                }
            }
            if (!worker.disposed) {
                this.task.run();
            }
        }
    }
}
