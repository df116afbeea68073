// Stands in for RxBinding-style view streams: a Unit each time the view is attached or detached.
package unnamed;

import android.view.View;
import io.reactivex.Observable;
import kotlin.Unit;

public final class ViewObservables {
    public static Observable<Unit> create(View view) {
        return Observable.create(emitter -> {
            View.OnAttachStateChangeListener listener = new View.OnAttachStateChangeListener() {
                @Override public void onViewAttachedToWindow(View v) { emitter.onNext(Unit.INSTANCE); }
                @Override public void onViewDetachedFromWindow(View v) { emitter.onNext(Unit.INSTANCE); }
            };
            view.addOnAttachStateChangeListener(listener);
            emitter.setCancellable(() -> view.removeOnAttachStateChangeListener(listener));
        });
    }
}
