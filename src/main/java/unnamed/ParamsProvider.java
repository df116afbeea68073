package unnamed;

import java.util.Collections;
import java.util.Map;

public abstract class ParamsProvider {
  protected Map<TargetingParam, String> targetingMap = Collections.emptyMap();

  /**
   * Returns the targeting map the holder was given, or an empty map when none was given.
   */
  public final Map<TargetingParam, String> targetingMap() {
    return targetingMap;
  }
}
