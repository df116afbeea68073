package unnamed;

public final class ProviderGetter extends Xu implements ou<ProvidedComponent> {
    public final yt provider;

    public ProviderGetter(yt provider) {
        super(0);
        this.provider = provider;
    }

    @Override
    public final ProvidedComponent invoke() {
        // Each call goes back to the provider; nothing is held in this class.
        return (ProvidedComponent) this.provider.get();
    }
}
