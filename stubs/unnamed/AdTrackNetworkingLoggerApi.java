// Stands in for the ad library's networking logger of ad tracks.
package unnamed;

public class AdTrackNetworkingLoggerApi {
}
