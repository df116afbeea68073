package unnamed;

public final class ProviderFunction extends Vu implements ou<IssueReporter> {
    public ProviderFunction(yt provider) {
        // Binds the provider's get() method as a function with no arguments.
        super(0, provider, yt.class, "get", "get()Ljava/lang/Object;", 0);
    }

    @Override
    public final IssueReporter invoke() {
        // The provider is kept in the base field b and called again on every invoke.
        return (IssueReporter) ((yt) this.b).get();
    }
}
