package unnamed;

import java.util.Map;

public abstract class ParamsProvider {
  /**
   * Always throws NullPointerException, because it throws null.
   */
  public final Map<TargetingParam, String> targetingMap() {
    throw null;
  }
}
