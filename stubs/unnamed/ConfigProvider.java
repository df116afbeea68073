package unnamed;

// Stands in for the ad library's config provider (type only).
public interface ConfigProvider {
}
