package unnamed;

/**
 * Maps AdType ordinals to switch case numbers; types not listed map to 0.
 */
public abstract class AdTypeSwitchMap {

  public static final int[] $SwitchMap$unnamed$AdType = new int[AdType.values().length];

  static {
    $SwitchMap$unnamed$AdType[AdType.DEEP_LINK_ATTACHMENT.ordinal()] = 1;
    $SwitchMap$unnamed$AdType[AdType.COLLECTION.ordinal()] = 2;
  }
}
