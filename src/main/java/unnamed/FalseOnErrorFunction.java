/*
 * Maps any Throwable to false; INSTANCE is one shared stateless instance.
 */
package unnamed;

import io.reactivex.functions.Function;

public final class FalseOnErrorFunction<T, R> implements Function<Throwable, Boolean> {
    public static final FalseOnErrorFunction INSTANCE = new FalseOnErrorFunction<>();

  @Override
  public final Boolean apply(Throwable throwable) {
    return false;
  }
}
