/*
 * Stateless singleton BiFunction that puts its two arguments, in order, into a kotlin Pair with
 * first then second.
 */
package unnamed;

import io.reactivex.functions.BiFunction;
import kotlin.Pair;

public final class PairFactory implements BiFunction {
    public static final PairFactory INSTANCE = new PairFactory();

    @Override
    public final Pair apply(Object first, Object second) {
        return new Pair<>(first, second);
    }
}
