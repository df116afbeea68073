/*
 * A zero-argument Kotlin function that does nothing and returns Unit, shared through a single
 * INSTANCE.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class EmptyUnitLambda extends Lambda<Unit> implements Function0<Unit> {
    public static final EmptyUnitLambda INSTANCE = new EmptyUnitLambda();

    public EmptyUnitLambda() {
        // The 0 passed to Lambda is the function's arity.
        super(0);
    }

    public final void noop() {
    }

    @Override // kotlin.jvm.functions.Function0
    public Unit invoke() {
        noop();
        return Unit.INSTANCE;
    }
}
