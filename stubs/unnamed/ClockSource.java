// Stands in for the ad library's clock.
package unnamed;

public interface ClockSource {
  long now();
}
