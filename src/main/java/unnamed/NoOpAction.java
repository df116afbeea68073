package unnamed;

/**
 * A shared action whose invoke does nothing and returns Unit.
 */
public final class NoOpAction extends Lambda implements Function0<Unit> {
   public static final NoOpAction INSTANCE = new NoOpAction();

   public final void doNothing() {
   }

   @Override
   public Object invoke() {
      this.doNothing();
      return Unit.INSTANCE;
   }

   public NoOpAction() {
      super(0);
   }
}
