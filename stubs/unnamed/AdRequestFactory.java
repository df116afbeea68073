package unnamed;

// Stands in for the ad library's ad request factory.
public interface AdRequestFactory {
    TrackRequest createProtoTrackRequest();
}
