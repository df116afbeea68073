/*
 * An RxJava consumer that ignores every Boolean it receives, with one shared INSTANCE.
 */
package unnamed;

import io.reactivex.functions.Consumer;

public final class NoOpBooleanConsumer<T> implements Consumer<Boolean> {
    public static final NoOpBooleanConsumer INSTANCE = new NoOpBooleanConsumer<>();

    @Override
    public final void accept(Boolean value) {
    }
}
