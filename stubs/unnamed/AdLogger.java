// Stands in for the ad library's logger.
package unnamed;

public interface AdLogger {
    void ads(String tag, String message);
}
