// Stands in for the ad library's third-party tracking info of an ad response.
package unnamed;

public final class ThirdPartyTrack {
}
