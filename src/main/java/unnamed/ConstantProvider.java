/*
 * A zero-argument Kotlin function that returns, on every invoke, the same ProvidedValue it was
 * constructed with.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class ConstantProvider extends Lambda<ProvidedValue> implements Function0<ProvidedValue> {
    public final ProvidedValue value;

    public ConstantProvider(ProvidedValue value) {
        super(0);
        this.value = value;
    }

    @Override
    public final ProvidedValue invoke() {
        return this.value;
    }
}
