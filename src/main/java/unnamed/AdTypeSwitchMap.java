/*
 * Maps AdType ordinals to switch case numbers: DEEP_LINK_ATTACHMENT gives 1, COLLECTION gives 2,
 * and every other type stays 0.
 */
package unnamed;

public abstract class AdTypeSwitchMap {

  public static final int[] adTypeCases = new int[AdType.values().length];

  static {
    adTypeCases[AdType.DEEP_LINK_ATTACHMENT.ordinal()] = 1;
    adTypeCases[AdType.COLLECTION.ordinal()] = 2;
  }
}
