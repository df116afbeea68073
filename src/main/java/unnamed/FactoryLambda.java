package unnamed;

public final class FactoryLambda extends Lambda implements Function0<Snapshot> {
    public final Owner $source;

    public FactoryLambda(Owner owner) {
        super(0);
        this.$source = owner;
    }

    @Override // unnamed.Function0
    public final Snapshot invoke() {
        // A new Snapshot is built on every invoke.
        return new Snapshot(Owner.sourceOf(this.$source));
    }
}
