package unnamed;

// Stands in for the ad library's track request message (type only).
public class TrackRequest {
}
