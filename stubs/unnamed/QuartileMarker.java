// Stands in for the ad library's video quartile markers, in playback order.
package unnamed;

public enum QuartileMarker { ZERO, TWENTY_FIVE, FIFTY, SEVENTY_FIVE, NINETY_SEVEN, ONE_HUNDRED }
