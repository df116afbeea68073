package unnamed;

// Stands in for the ad library's third-party tracking info (type only).
public class ThirdPartyTrack {
}
