package unnamed;

public final class SessionDataSupplier extends Lambda implements Function0<Settings> {

    public final Provider provider;


    public SessionDataSupplier(Provider provider) {
        super(0);
        this.provider = provider;
    }

    @Override
    public final Settings invoke() {
        // Unchecked cast: a provider yielding anything other than Settings throws
        // ClassCastException here.
        return (Settings) this.provider.get();
    }
}
