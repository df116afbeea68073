/*
 * Abstract Flowable base whose constructor throws if the given source is null, with the message
 * "source is null".
 */
package unnamed;

import io.reactivex.Flowable;
import io.reactivex.internal.functions.ObjectHelper;

public abstract class SourceWrapper extends Flowable {
  public SourceWrapper(Flowable source) {
    source = ObjectHelper.requireNonNull(source, "source is null");
  }
}
