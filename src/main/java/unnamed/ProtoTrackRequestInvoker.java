/*
 * Wraps a bound AdRequestFactory as a zero-argument Kotlin function. Each invoke calls
 * createProtoTrackRequest on that factory and returns the resulting TrackRequest.
 */
package unnamed;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.functions.Function0;

public final class ProtoTrackRequestInvoker extends FunctionReferenceImpl implements Function0 {
    public ProtoTrackRequestInvoker(AdRequestFactory adRequestFactory) {
        super(0, adRequestFactory, AdRequestFactory.class, "createProtoTrackRequest", "createProtoTrackRequest()Lsnapchat/ads/request/schema/nano/TrackRequest;", 0);
    }

    @Override
    public final TrackRequest invoke() {
        return ((AdRequestFactory) this.receiver).createProtoTrackRequest();
    }
}
