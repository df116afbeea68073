/*
 * Checks a set of RxJava 2 operator classes by subscribing observers straight to them and
 * asserting the exact order of events they get. Most tests call subscribeActual with a Recorder
 * from SingleObserversTest, whose event list starts with "subscribe" and then holds values or
 * errors. Other tests drive the operator through TestObserver or PublishSubject. For every test,
 * RxJavaPlugins' error handler feeds the hooked list, so errors that can no longer reach a
 * disposed observer are captured rather than sent to the thread's uncaught handler.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.observers.TestObserver;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.PublishSubject;
import java.util.ArrayList;
import java.util.List;
import java.util.NoSuchElementException;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class StreamOperatorsTest {

    /**
     * Errors that RxJava routes to its global handler during one test, in arrival order. The list
     * is new for each test, since JUnit 4 makes a fresh instance per test method.
     */
    private final List<Throwable> hooked = new ArrayList<>();

    @Before
    public void hookErrors() {
        RxJavaPlugins.setErrorHandler(hooked::add);
    }

    @After
    public void resetHooks() {
        // Removes the handler so later tests, in this class or others, get RxJava's default
        // handling again.
        RxJavaPlugins.reset();
    }

    @Test
    public void callableObservableCallsItsCallableOncePerSubscriber() {
        // A one-element array lets the lambda bump a counter it captures. The callable returns the
        // call count, so each subscriber's value shows which call produced it.
        int[] calls = {0};
        CallableObservable<Integer> source = new CallableObservable<>(() -> ++calls[0]);
        SingleObserversTest.Recorder<Integer> first = new SingleObserversTest.Recorder<>();
        SingleObserversTest.Recorder<Integer> second = new SingleObserversTest.Recorder<>();
        // Two direct subscriptions: first sees 1 and second sees 2, so the callable runs once per
        // subscriber rather than once with the result cached.
        source.subscribeActual(first);
        source.subscribeActual(second);
        assertEquals(List.of("subscribe", 1), first.events);
        assertEquals(List.of("subscribe", 2), second.events);
    }

    @Test
    public void callableObservableErrorsOnANullResultOrAThrow() {
        SingleObserversTest.Recorder<Object> nulls = new SingleObserversTest.Recorder<>();
        new CallableObservable<>(() -> null).subscribeActual(nulls);
        // events.get(1) is the entry after "subscribe". The cast fails the test unless a null
        // result arrives as a NullPointerException with exactly this message.
        assertEquals("The callable returned a null value", ((NullPointerException) nulls.events.get(1)).getMessage());

        IllegalStateException boom = new IllegalStateException("boom");
        SingleObserversTest.Recorder<Object> throwing = new SingleObserversTest.Recorder<>();
        new CallableObservable<>(() -> { throw boom; }).subscribeActual(throwing);
        // A thrown exception reaches the observer as the same instance, not wrapped.
        assertEquals(List.of("subscribe", boom), throwing.events);
    }

    @Test
    public void callableObservableDeliversNothingOnceDisposed() {
        // Disposes inside onSubscribe, before any value exists, so the callable must never be
        // called and calls stays 0.
        SingleObserversTest.Recorder<String> early = new SingleObserversTest.Recorder<String>() {
            @Override public void onSubscribe(io.reactivex.disposables.Disposable d) { d.dispose(); }
        };
        int[] calls = {0};
        new CallableObservable<>(() -> { calls[0]++; return "v"; }).subscribeActual(early);
        assertEquals(0, calls[0]);

        SingleObserversTest.Recorder<String> during = new SingleObserversTest.Recorder<>();
        // Disposes from inside the running callable, so the value it then returns must be dropped
        // and only "subscribe" is recorded.
        new CallableObservable<>(() -> { during.handle.dispose(); return "v"; }).subscribeActual(during);
        IllegalStateException boom = new IllegalStateException("boom");
        SingleObserversTest.Recorder<String> failing = new SingleObserversTest.Recorder<>();
        // Disposes, then throws. The error cannot go to the disposed observer, so it must end up
        // in the global handler.
        new CallableObservable<String>(() -> { failing.handle.dispose(); throw boom; }).subscribeActual(failing);
        assertEquals(List.of("subscribe"), during.events);
        assertEquals(List.of("subscribe"), failing.events);
        // Exactly one entry: the disposed run that returned a value sent nothing to the hook.
        assertEquals(List.of(boom), hooked);
    }

    @Test
    public void errorCallableSourceFailsEachSubscriberWithAFreshError() {
        // The supplier builds a new exception on every call, so two subscriptions must receive
        // different instances.
        ErrorCallableSource<Object> source = new ErrorCallableSource<>(() -> new IllegalStateException("boom"));
        Throwable first = source.test().assertError(IllegalStateException.class).errors().get(0);
        Throwable second = source.test().assertError(IllegalStateException.class).errors().get(0);
        assertNotSame(first, second);
        // A supplier that returns null fails the subscriber with a NullPointerException.
        new ErrorCallableSource<>(() -> null).test().assertError(NullPointerException.class);
    }

    @Test
    public void flatMapOperatorMergesEachItemsInnerSource() {
        // Each of 1 and 2 maps to a two-item inner source. With these synchronous sources the
        // inner items come out in order: 1, 1, 2, 2.
        new FlatMapOperator<Integer, Integer>(Observable.just(1, 2), x -> Observable.just(x, x), false, Integer.MAX_VALUE, 128)
                .test().assertResult(1, 1, 2, 2);
        // A single known value takes the scalar path.
        new FlatMapOperator<Integer, Integer>(Observable.just(3), x -> Observable.just(x, x), false, Integer.MAX_VALUE, 128)
                .test().assertResult(3, 3);
    }

    @Test
    public void singleElementObserverEmitsTheElementAtItsIndex() {
        TestObserver<String> downstream = new TestObserver<>();
        PublishSubject<String> source = PublishSubject.create();
        // Index 1, no default, last flag true. The second item "b" is emitted and completes the
        // downstream, and the upstream is disposed, so the subject has no observers left.
        source.subscribe(new SingleElementObserver<>(downstream, 1, null, true));
        source.onNext("a");
        source.onNext("b");
        downstream.assertResult("b");
        assertTrue(!source.hasObservers());
    }

    @Test
    public void singleElementObserverEndingShortGivesTheDefaultOrAnError() {
        TestObserver<String> withDefault = new TestObserver<>();
        // The source has one item but index 5 is asked for, so the default "d" is emitted when the
        // source completes.
        Observable.just("a").subscribe(new SingleElementObserver<>(withDefault, 5, "d", true));
        withDefault.assertResult("d");

        TestObserver<String> failing = new TestObserver<>();
        // With no default and the flag true, ending short is a NoSuchElementException.
        Observable.just("a").subscribe(new SingleElementObserver<>(failing, 5, null, true));
        failing.assertError(NoSuchElementException.class);

        TestObserver<String> lenient = new TestObserver<>();
        // With no default and the flag false, ending short just completes empty.
        Observable.just("a").subscribe(new SingleElementObserver<>(lenient, 5, null, false));
        lenient.assertResult();
    }

    /** A merging parent that writes down what its QueueSubscriber hands it. */
    static final class Parent implements QueueSubscriberParent<Integer> {
        /**
         * Values and errors are stored as themselves, and completion and drain as marker strings,
         * so one list shows the order of every call.
         */
        final List<Object> events = new ArrayList<>();

        @Override public void innerNext(QueueSubscriber<Integer> inner, Integer value) { events.add(value); }
        @Override public void innerError(QueueSubscriber<Integer> inner, Throwable error) { events.add(error); }
        @Override public void innerComplete(QueueSubscriber<Integer> inner) { events.add("complete"); }
        @Override public void drain() { events.add("drain"); }
    }

    @Test
    public void queueSubscriberHandsValuesAndCompletionToItsParent() throws Exception {
        Parent plain = new Parent();
        // hide() blocks fusion, so each item reaches the parent through innerNext, then
        // innerComplete follows, with no drain call.
        Observable.range(1, 3).hide().subscribe(new QueueSubscriber<>(plain, 16));
        assertEquals(List.of(1, 2, 3, "complete"), plain.events);

        // A source that fuses synchronously is already queued: the parent is told it is complete at once.
        Parent fused = new Parent();
        QueueSubscriber<Integer> inner = new QueueSubscriber<>(fused, 16);
        Observable.range(1, 3).subscribe(inner);
        assertEquals(List.of("complete"), fused.events);
        // Nothing came through innerNext, so the items must still be queued; the first poll gives
        // 1.
        assertTrue(inner.isDone());
        assertEquals(Integer.valueOf(1), inner.queue().poll());
    }

    @Test
    public void delegatingObservableWrapsEachSubscriber() {
        List<Object> received = new ArrayList<>();
        // The raw source records the observer it is handed, so the test can inspect what the
        // operator passed upstream.
        ObservableSource<Integer> source = observer -> { received.add(observer); Observable.just(1, 2).subscribe(observer); };
        TestObserver<Integer> downstream = new TestObserver<>();
        new DelegatingObservable<>(source).subscribeActual(downstream);
        downstream.assertResult(1, 2);
        // Upstream got a ForwardingObserver around the TestObserver, not the TestObserver itself.
        assertTrue(received.get(0) instanceof ForwardingObserver);
    }

    @Test
    public void schedulerOperatorWrapsEachSubscriber() {
        // Trampoline runs the work on the calling thread, so the result is complete when test()
        // returns.
        new SchedulerOperator<>(Observable.just(1, 2), Schedulers.trampoline()).test().assertResult(1, 2);
        PublishSubject<Integer> source = PublishSubject.create();
        TestObserver<Integer> downstream = new SchedulerOperator<>(source, Schedulers.trampoline()).test();
        // Disposing the downstream must reach the subject and remove its only observer.
        downstream.dispose();
        assertTrue(!source.hasObservers());
    }
}
