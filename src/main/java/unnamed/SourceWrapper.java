package unnamed;

import io.reactivex.Flowable;

public abstract class SourceWrapper extends Flowable {
  public SourceWrapper(Flowable source) {
    // This assigns only to the parameter; the null check runs, but nothing is stored.
    source = wp.a(source, "source is null");
  }
}
