/*
 * Exercises small SingleObserver types by subscribing them to CallableObservable or calling their
 * callbacks by hand. Recorder logs each callback in order, and the error hook set before every
 * test collects errors the observers pass to RxJavaPlugins rather than downstream; it is reset
 * afterwards. ConsumerObserver disposes itself before handing its value or error to a consumer,
 * ObserverAdapter turns a success into completion, SubscribeSafeObserver runs a callback on
 * subscribe and ends the stream with its error if it throws, and ObserverWrapper keeps the handle
 * and forwards values and errors.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;
import io.reactivex.exceptions.CompositeException;
import io.reactivex.observers.TestObserver;
import io.reactivex.plugins.RxJavaPlugins;
import java.util.ArrayList;
import java.util.List;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class SingleObserversTest {

    /** A SingleObserver that writes down what it gets. */
    static class Recorder<T> implements SingleObserver<T> {
        final List<Object> events = new ArrayList<>();
        /**
         * The Disposable from onSubscribe, kept so a test can compare it with what the callback
         * saw.
         */
        Disposable handle;

        @Override public void onSubscribe(Disposable d) { handle = d; events.add("subscribe"); }
        @Override public void onSuccess(T value) { events.add(value); }
        @Override public void onError(Throwable error) { events.add(error); }
    }

    private final List<Throwable> hooked = new ArrayList<>();

    @Before
    public void hookErrors() {
        RxJavaPlugins.setErrorHandler(hooked::add);
    }

    @After
    public void resetHooks() {
        RxJavaPlugins.reset();
    }

    @Test
    public void consumerObserverHandsTheValueToItsConsumerAndIsDisposedFromThen() {
        List<Object> got = new ArrayList<>();
        // A one-element array lets the consumer lambda refer to the observer it is passed to.
        ConsumerObserver<String>[] self = new ConsumerObserver[1];
        self[0] = new ConsumerObserver<>(v -> got.add(v + ":" + self[0].isDisposed()), got::add);
        new CallableObservable<>(() -> "ad").subscribeActual(self[0]);
        // The consumer saw isDisposed true, so the observer disposes itself before calling the
        // consumer.
        assertEquals(List.of("ad:true"), got);
        assertTrue(self[0].isDisposed());
    }

    @Test
    public void consumerObserverSendsFailingConsumersToTheErrorHook() {
        IllegalStateException boom = new IllegalStateException("boom");
        // An exception from the success consumer is not rethrown; it goes to the error hook.
        new ConsumerObserver<String>(v -> { throw boom; }, e -> { }).onSuccess("x");
        assertEquals(List.of(boom), hooked);

        IllegalArgumentException original = new IllegalArgumentException("original");
        ConsumerObserver<String> observer = new ConsumerObserver<>(v -> { }, e -> { throw boom; });
        observer.onError(original);
        // When the error consumer throws, the original error and the new one reach the hook
        // together in a CompositeException, in that order.
        assertEquals(List.of(original, boom), ((CompositeException) hooked.get(1)).getExceptions());
        assertTrue(observer.isDisposed());
    }

    @Test
    public void observerAdapterTurnsTheValueIntoCompletion() {
        TestObserver<Object> downstream = new TestObserver<>();
        new CallableObservable<>(() -> 7).subscribeActual(new ObserverAdapter<>(downstream));
        // The value 7 is not passed on; downstream sees only completion.
        downstream.assertNoValues().assertComplete();
    }

    @Test
    public void subscribeSafeObserverRunsItsCallbackThenPassesTheValue() {
        Recorder<String> downstream = new Recorder<>();
        List<Disposable> seen = new ArrayList<>();
        new CallableObservable<>(() -> "v").subscribeActual(new SubscribeSafeObserver<>(downstream, seen::add));
        assertEquals(1, seen.size());
        // The callback got the same Disposable that downstream received in onSubscribe.
        assertSame(seen.get(0), downstream.handle);
        assertEquals(List.of("subscribe", "v"), downstream.events);
    }

    @Test
    public void subscribeSafeObserverEndsTheStreamWithTheCallbacksError() {
        Recorder<String> downstream = new Recorder<>();
        IllegalStateException boom = new IllegalStateException("boom");
        int[] calls = {0};
        SubscribeSafeObserver<String> observer = new SubscribeSafeObserver<>(downstream, d -> { throw boom; });
        new CallableObservable<>(() -> { calls[0]++; return "v"; }).subscribeActual(observer);
        // The upstream handle is disposed, so the callable never runs.
        assertEquals(0, calls[0]);
        // Downstream still gets onSubscribe, then the callback's error.
        assertEquals(List.of("subscribe", boom), downstream.events);
        IllegalArgumentException late = new IllegalArgumentException("late");
        observer.onSuccess("dropped");
        observer.onError(late);
        // Once the stream has ended, a success is dropped and a late error goes to the hook
        // instead of downstream.
        assertEquals(2, downstream.events.size());
        assertEquals(List.of(late), hooked);
    }

    @Test
    public void observerWrapperForwardsToItsDownstream() {
        List<Object> got = new ArrayList<>();
        ObserverWrapper<String> wrapper = new ObserverWrapper<>(new SingleObserver<String>() {
            @Override public void onSubscribe(Disposable d) { got.add(d); }
            @Override public void onSuccess(String value) { got.add(value); }
            @Override public void onError(Throwable error) { got.add(error); }
        });
        // An empty Disposable is enough as the handle.
        Disposable handle = io.reactivex.disposables.Disposables.empty();
        RuntimeException error = new RuntimeException("e");
        wrapper.onSubscribe(handle);
        wrapper.onSuccess("v");
        wrapper.onError(error);
        // The wrapper keeps the handle; the delegate's onSubscribe is not called, so got holds
        // only the value and the error.
        assertSame(handle, wrapper.get());
        assertEquals(List.of("v", error), got);
    }
}
