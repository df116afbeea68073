package unnamed;

/**
 * Casts whatever the provider yields; a different type fails with ClassCastException.
 */
public final class InjectedComponentProvider extends BaseLambda implements NullaryFunction<InjectedComponent> {
    public final InstanceProvider provider;

    public InjectedComponentProvider(InstanceProvider provider) {
        super(0);
        this.provider = provider;
    }

    @Override
    public final InjectedComponent invoke() {
        return (InjectedComponent) this.provider.get();
    }
}
