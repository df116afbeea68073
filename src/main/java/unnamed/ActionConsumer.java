/*
 * Adapts a Kotlin one-argument function to an RxJava Consumer by passing each accepted value to
 * that function and discarding its result.
 */
package unnamed;

import io.reactivex.functions.Consumer;
import kotlin.jvm.functions.Function1;

public final class ActionConsumer implements Consumer {
    public final Function1 action;

    public ActionConsumer(Function1 action) {
        this.action = action;
    }

    @Override
    public final void accept(Object value) {
        action.invoke(value);
    }
}
