package unnamed;

public final class ConstantProvider extends Lambda implements Function0<ProvidedValue> {
    public final ProvidedValue value;

    public ConstantProvider(ProvidedValue value) {
        super(0);
        this.value = value;
    }

    @Override
    public final ProvidedValue invoke() {
        return this.value;
    }
}
