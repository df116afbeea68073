package unnamed;

public final class AdsLoader {
    public final RequestClient client;

    public AdsLoader(RequestClient client) {
        this.client = client;
    }

    public static final RequestClient getClient(AdsLoader loader) {
        return loader.client;
    }

    public final AsyncStream<LoadedAd> loadAds(String adUnitId, AsyncValue<HttpResult<ResponsePayload>> single) {
        // Shared holder so the start handler can record the load start time for the response
        // mapper to read.
        LongHolder loadStart = new LongHolder();
        loadStart.value = 0L;

        return single
                .doOnStart(new AdsLoadStartHandler(this, loadStart))
                .flatMapToStream(new AdsResponseMapper<>(this, adUnitId, loadStart));
    }

}
