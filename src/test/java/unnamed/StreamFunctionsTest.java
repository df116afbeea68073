/*
 * Runs each small RxJava helper inside a Single chain to check its one step: ActionConsumer passes
 * the value to its Kotlin function, FalseOnErrorFunction replaces an error with false,
 * ElapsedTimeConsumer records the clock on subscribe, and CreatableMapper maps a Creatable to the
 * Single it creates.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import io.reactivex.Single;
import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.internal.Ref.LongRef;
import org.junit.Test;

public class StreamFunctionsTest {

    @Test
    public void smallFunctionsDoTheirStepInAStream() {
        List<Object> seen = new ArrayList<>();
        Single.just("v1").doOnSuccess(new ActionConsumer(v -> { seen.add(v); return Unit.INSTANCE; })).test();
        assertEquals(List.of("v1"), seen);

        Single.<Boolean>error(new IllegalStateException()).onErrorReturn(FalseOnErrorFunction.INSTANCE).test().assertResult(false);

        LongRef startedAt = new LongRef();
        long[] clock = {1234L};
        Single<Integer> timed = Single.just(1).doOnSubscribe(new ElapsedTimeConsumer<>(startedAt, () -> clock[0]));
        // The clock moves after the chain is built but before test subscribes, so 5678 shows the
        // time is read at subscription.
        clock[0] = 5678L;
        timed.test();
        assertEquals(5678L, startedAt.element);

        Output output = new Output();
        Creatable creatable = () -> Single.just(output);
        // The created Single is flattened into the chain, so it ends with the same Output
        // instance.
        Single.just(creatable).flatMap(CreatableMapper.instance).test().assertResult(output);
    }
}
