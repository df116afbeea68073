package unnamed;

import kotlin.Pair;

public final class PairFactory implements ap {
    public static final PairFactory INSTANCE = new PairFactory();

    @Override
    public final Pair a(Object first, Object second) {
        // Makes a new pair on every call, with its elements in argument order.
        return new Pair<>(first, second);
    }
}
