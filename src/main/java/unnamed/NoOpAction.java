/*
 * Zero-argument Kotlin function whose invoke does nothing and returns Unit.INSTANCE. Callers can
 * share INSTANCE, and super(0) declares the arity as zero.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class NoOpAction extends Lambda<Unit> implements Function0<Unit> {
   public static final NoOpAction INSTANCE = new NoOpAction();

   public final void doNothing() {
   }

   @Override
   public Unit invoke() {
      this.doNothing();
      return Unit.INSTANCE;
   }

   public NoOpAction() {
      super(0);
   }
}
