/*
 * A zero-argument Kotlin function that builds a Snapshot from the owner's source.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class FactoryLambda extends Lambda<Snapshot> implements Function0<Snapshot> {
    public final Owner owner;

    public FactoryLambda(Owner owner) {
        super(0);
        this.owner = owner;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Snapshot invoke() {
        // Nothing is cached: each invoke calls Owner.sourceOf again and returns a new Snapshot.
        return new Snapshot(Owner.sourceOf(this.owner));
    }
}
