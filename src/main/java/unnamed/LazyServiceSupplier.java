package unnamed;

// Resolves the service from the holder's provider when invoked.
public final class LazyServiceSupplier extends ArityLambda implements NoArgFunction<LazyService> {
    public final LazyServiceHolder owner;

    public LazyServiceSupplier(LazyServiceHolder owner) {
        super(0);
        this.owner = owner;
    }

    @Override
    public final LazyService invoke() {
        return (LazyService) LazyServiceHolder.accessServiceProvider(owner).get();
    }
}
