// Stands in for the ad library's subscription helper: observes a stream on a scheduler with the given handlers.
package unnamed;

import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public final class Subscriptions {
    public static <T> Disposable subscribe(Observable<T> source, Consumer<? super T> onNext, Consumer<? super Throwable> onError, Scheduler scheduler) {
        return source.observeOn(scheduler).subscribe(onNext, onError);
    }
}
