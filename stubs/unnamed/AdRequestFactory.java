// Stands in for the ad library's ad request factory, built from its dependencies: makes track requests.
package unnamed;

public class AdRequestFactory {
    public AdRequestFactory(Object... dependencies) {
    }

    public TrackRequest createProtoTrackRequest() { return new TrackRequest(); }
}
