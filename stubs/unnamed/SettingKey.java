// Stands in for the ad library's setting key (type only).
package unnamed;

public class SettingKey {
}
