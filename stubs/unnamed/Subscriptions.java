// Stands in for the ad library's subscription helper: observes a stream on a scheduler with the given handlers, or
// subscribes a single with its callbacks and keeps the subscription.
package unnamed;

import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.Single;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class Subscriptions {
    public static <T> Disposable subscribe(Observable<T> source, Consumer<? super T> onNext, Consumer<? super Throwable> onError, Scheduler scheduler) {
        return source.observeOn(scheduler).subscribe(onNext, onError);
    }

    public static <T> void subscribe(Single<T> source, Function1<? super T, Unit> onSuccess,
            Function1<? super Throwable, Unit> onError, DisposableManager manager) {
        manager.add(source.subscribe(onSuccess::invoke, onError::invoke));
    }
}
