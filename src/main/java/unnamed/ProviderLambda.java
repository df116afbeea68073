package unnamed;

public final class ProviderLambda extends Lambda implements Function0<ProvidedComponent> {
    public final Provider $this_toLazy;

    public ProviderLambda(Provider provider) {
        super(0);
        this.$this_toLazy = provider;
    }

    @Override // unnamed.Function0
    public final ProvidedComponent invoke() {
        // The provider is called on every invoke, and the cast throws if it yields another type.
        return (ProvidedComponent) this.$this_toLazy.get();
    }
}
