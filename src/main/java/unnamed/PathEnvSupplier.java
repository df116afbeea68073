/*
 * Zero-argument Kotlin function that returns the PathEnv given to its constructor: the same object
 * on every call, never a new one.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Gives the environment a StaticUiPage was built in.
 */
public final class PathEnvSupplier extends Lambda<PathEnv> implements Function0<PathEnv> {
    public final PathEnv pathEnv;

    public PathEnvSupplier(PathEnv pathEnv) {
        super(0);
        this.pathEnv = pathEnv;
    }

    @Override
    public final PathEnv invoke() {
        return pathEnv;
    }
}
