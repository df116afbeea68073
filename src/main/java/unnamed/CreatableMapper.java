package unnamed;

/**
 * Turns each Creatable into the Single that its create() returns.
 */
public final class CreatableMapper<T, R> implements Mapper<Creatable, Single<? extends Output>> {
	public static final CreatableMapper instance = new CreatableMapper();

    @Override
    final public Single<? extends Output> apply(Creatable creatable) {
        return creatable.create();
    }
}
