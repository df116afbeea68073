/*
 * Three interaction kinds: none, swipe up and tap.
 */
package unnamed;

public enum InteractionType {
  NONE,
  SWIPE_UP,
  TAP;

  InteractionType() {
  }
}
