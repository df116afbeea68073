// Stands in for the ad library's track request message (type only).
package unnamed;

public class TrackRequest {
}
