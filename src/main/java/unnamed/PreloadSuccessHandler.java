/*
 * One-argument callback for a finished preload that ignores the emitted value and returns Unit. It
 * holds no state, so the shared INSTANCE can serve every caller.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Nothing is left to do once a preload succeeds.
 */
public final class PreloadSuccessHandler extends Lambda<Unit> implements Function1<Object, Unit> {
    public static final PreloadSuccessHandler INSTANCE = new PreloadSuccessHandler();

    public PreloadSuccessHandler() {
        super(1);
    }

    @Override
    public Unit invoke(Object value) {
        return Unit.INSTANCE;
    }
}
