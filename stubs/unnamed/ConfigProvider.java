// Stands in for the ad library's config provider (type only).
package unnamed;

public interface ConfigProvider {
}
