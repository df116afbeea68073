// Stands in for the ad library's download source (type only).
package unnamed;

public class DownloadSource {
}
