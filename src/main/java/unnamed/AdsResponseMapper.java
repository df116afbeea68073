package unnamed;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;
import java.io.IOException;
import kotlin.jvm.internal.Ref;
import okhttp3.ResponseBody;
import retrofit2.Response;

/**
 * Turns a successful response with a body into the loaded ad of the ad unit, timed from the load
 * start; any other response gives no ad.
 */
public final class AdsResponseMapper<T, R> implements Function<Response<ResponseBody>, ObservableSource<LoadedAd>> {
    public final AdsLoader loader;
    public final String adUnitId;
    public final Ref.LongRef loadStart;

    public AdsResponseMapper(AdsLoader loader, String adUnitId, Ref.LongRef loadStart) {
        this.loader = loader;
        this.adUnitId = adUnitId;
        this.loadStart = loadStart;
    }

    @Override
    public final ObservableSource<LoadedAd> apply(Response<ResponseBody> response) throws IOException {
        ResponseBody body = response.body();
        if (!response.isSuccessful() || body == null) {
            return Observable.empty();
        }
        long latency = AdsLoader.getClient(loader).elapsedRealtime() - loadStart.element;
        return Observable.just(new LoadedAd(adUnitId, body.bytes(), latency));
    }
}
