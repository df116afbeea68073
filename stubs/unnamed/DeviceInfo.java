package unnamed;

// Stands in for the ad library's device info.
public interface DeviceInfo {
    ScreenInfo getScreenInfo();
}
