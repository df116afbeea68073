package unnamed;

// Stands in for the ad library's setting key (type only).
public class SettingKey {
}
