package unnamed;

/**
 * Forwards each value to the wrapped function and ignores its result.
 */
public final class ActionConsumer implements ValueConsumer {
    public final UnaryFunction action;

    public ActionConsumer(UnaryFunction action) {
        this.action = action;
    }

    @Override
    public final void accept(Object value) {
        action.invoke(value);
    }
}
