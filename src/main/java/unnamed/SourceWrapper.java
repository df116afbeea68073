package unnamed;

public abstract class SourceWrapper extends no {
  public SourceWrapper(no source) {
    // This assigns only to the parameter; the null check runs, but nothing is stored.
    source = wp.a(source, "source is null");
  }
}
