/*
 * Checks HandlerScheduler and DelayedRunnable on Robolectric's main looper and on a
 * TrampolineWorker. The handler tests advance the looper by hand, so a task posted with a 100 ms
 * delay runs only after the full 100 ms, and a disposed task not at all. DelayedRunnable runs its
 * task on the calling thread once the worker's clock reaches the due time, skips it when the
 * worker is disposed, and on interrupt reports to the RxJava error hook instead of running.
 * resetHooks clears the error handler one test installs, so it cannot reach other tests.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Handler;
import android.os.Looper;
import io.reactivex.disposables.Disposable;
import io.reactivex.plugins.RxJavaPlugins;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SchedulingTest {

    @After
    public void resetHooks() {
        RxJavaPlugins.reset();
    }

    @Test
    public void handlerSchedulerPostsTheTaskAfterTheDelay() {
        HandlerScheduler scheduler = new HandlerScheduler(new Handler(Looper.getMainLooper()), false);
        int[] runs = {0};
        // runs is a one-element array so the lambdas can change it.
        scheduler.scheduleDirect(() -> runs[0]++, 100, TimeUnit.MILLISECONDS);
        Disposable cancelled = scheduler.scheduleDirect(() -> runs[0] += 10, 100, TimeUnit.MILLISECONDS);
        // Disposing before the delay ends must stop this task; if it ran, runs would be 11.
        cancelled.dispose();
        // At 99 ms neither task is due yet.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(99));
        assertEquals(0, runs[0]);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
        assertEquals(1, runs[0]);
    }

    @Test
    public void handlerSchedulerRefusesANullTaskOrUnit() {
        HandlerScheduler scheduler = new HandlerScheduler(new Handler(Looper.getMainLooper()), false);
        // The messages are compared word for word, so the null checks on task and unit must keep
        // these texts.
        assertEquals("run == null",
                assertThrows(NullPointerException.class, () -> scheduler.scheduleDirect(null, 1, TimeUnit.SECONDS)).getMessage());
        assertEquals("unit == null",
                assertThrows(NullPointerException.class, () -> scheduler.scheduleDirect(() -> { }, 1, null)).getMessage());
    }

    @Test
    public void delayedRunnableRunsItsTaskAtItsDueTime() {
        TrampolineWorker worker = new TrampolineWorker();
        List<Long> ranAt = new ArrayList<>();
        long due = worker.now(TimeUnit.MILLISECONDS) + 50;
        // run is called directly and returns only after the task, so ranAt is filled when it
        // returns.
        new DelayedRunnable(() -> ranAt.add(worker.now(TimeUnit.MILLISECONDS)), worker, due).run();
        assertEquals(1, ranAt.size());
        assertTrue(ranAt.get(0) >= due);
    }

    @Test
    public void delayedRunnableSkipsItsTaskOnceTheWorkerIsDisposed() {
        int[] runs = {0};
        TrampolineWorker disposed = new TrampolineWorker();
        // disposed is a field set here before run starts.
        disposed.disposed = true;
        new DelayedRunnable(() -> runs[0]++, disposed, 0).run();
        // Disposed while it waits for its due time.
        TrampolineWorker disposing = new TrampolineWorker() {
            // Every call to now sets disposed, including the one computing the due time below, so
            // the worker is already disposed when run checks it.
            @Override public long now(TimeUnit unit) { disposed = true; return super.now(unit); }
        };
        new DelayedRunnable(() -> runs[0]++, disposing, disposing.now(TimeUnit.MILLISECONDS) + 20).run();
        assertEquals(0, runs[0]);
    }

    @Test
    public void delayedRunnableInterruptedWhileWaitingSkipsTheTask() {
        List<Throwable> hooked = new ArrayList<>();
        // Errors the runnable hands to RxJavaPlugins are collected here instead of being thrown.
        RxJavaPlugins.setErrorHandler(hooked::add);
        TrampolineWorker worker = new TrampolineWorker();
        int[] runs = {0};
        // The interrupt flag is set before run, so the wait for a due time 1000 ms ahead ends at
        // once.
        Thread.currentThread().interrupt();
        new DelayedRunnable(() -> runs[0]++, worker, worker.now(TimeUnit.MILLISECONDS) + 1000).run();
        // Thread.interrupted reads and clears the flag: the runnable left it set, and clearing it
        // keeps it from reaching later code on this thread.
        assertTrue(Thread.interrupted());
        assertEquals(0, runs[0]);
        // The hook receives a wrapper whose cause is the InterruptedException.
        assertTrue(hooked.get(0).getCause() instanceof InterruptedException);
    }
}
