/*
 * Stateless reactive mapping function that turns each Creatable into the Single returned by its
 * create method; one shared instance serves all callers.
 */
package unnamed;

import io.reactivex.Single;
import io.reactivex.functions.Function;

public final class CreatableMapper<T, R> implements Function<Creatable, Single<? extends Output>> {
	public static final CreatableMapper instance = new CreatableMapper();

    @Override
    final public Single<? extends Output> apply(Creatable creatable) {
        return creatable.create();
    }
}
