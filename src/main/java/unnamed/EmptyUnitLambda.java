package unnamed;

public final class EmptyUnitLambda extends Lambda implements Function0<Unit> {
    /**
     * One shared instance. Invoking it does nothing and returns Unit.
     */
    public static final EmptyUnitLambda INSTANCE = new EmptyUnitLambda();

    public EmptyUnitLambda() {
        super(0);
    }

    public final void noop() {
    }

    @Override // unnamed.Function0
    public Unit invoke() {
        noop();
        return Unit.INSTANCE;
    }
}
