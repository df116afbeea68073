// Stands in for the ad library's reasons an ad stops playing.
package unnamed;

public enum AdStopReason {
  SWIPE_DOWN
}
