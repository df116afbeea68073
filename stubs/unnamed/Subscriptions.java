// Stands in for the ad library's subscribe helper: subscribes with the two callbacks and keeps the subscription.
package unnamed;

import io.reactivex.Single;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class Subscriptions {
    private Subscriptions() {
    }

    public static <T> void subscribe(Single<T> source, Function1<? super T, Unit> onSuccess,
            Function1<? super Throwable, Unit> onError, DisposableManager manager) {
        manager.add(source.subscribe(onSuccess::invoke, onError::invoke));
    }
}
