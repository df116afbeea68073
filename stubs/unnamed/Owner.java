// Stands in for the ad library's top-snap interaction that is told of volume changes.
package unnamed;

public interface Owner {
  void onVolumeChanged(float volumePercent);
}
