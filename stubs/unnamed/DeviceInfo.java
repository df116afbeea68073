// Stands in for the ad library's device info.
package unnamed;

public interface DeviceInfo {
    ScreenInfo getScreenInfo();
}
