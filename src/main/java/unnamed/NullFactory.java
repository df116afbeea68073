package unnamed;

public final class NullFactory implements ew {
  @Override
  public ax a(hx source, ex context) {
    // Always returns null, whatever the source or context.
    return null;
  }
}
