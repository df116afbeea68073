// Stands in for the ad library's third-party tracking info (type only).
package unnamed;

public class ThirdPartyTrack {
}
