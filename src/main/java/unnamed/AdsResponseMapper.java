package unnamed;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;
import java.io.IOException;
import kotlin.jvm.internal.Ref.LongRef;
import okhttp3.ResponseBody;
import retrofit2.Response;

/**
 * Builds the response record of the ad unit's load, timed from the load start, and gives its body
 * as the loaded ad; a response without a body gives no ad.
 */
public final class AdsResponseMapper<T, R> implements Function<Response<ResponseBody>, ObservableSource<LoadedAd>> {
    public final AdsLoader loader;
    public final String adUnitId;
    public final LongRef loadStart;

    public AdsResponseMapper(AdsLoader loader, String adUnitId, LongRef loadStart) {
        this.loader = loader;
        this.adUnitId = adUnitId;
        this.loadStart = loadStart;
    }

    /**
     * An IOException from building the response record is passed on to the caller.
     */
    @Override
    public final ObservableSource<LoadedAd> apply(Response<ResponseBody> response) throws IOException {
        // A new builder per response, reading the same shared load start.
        SnapAdsResponse built = new ResponseBuilder<Object, Object>(loader, adUnitId, loadStart).apply(response);
        // An empty observable completes with no item, so a response without a body ends the load
        // with no ad instead of an error.
        if (built.body == null) {
            return Observable.empty();
        }
        return Observable.just(new LoadedAd(adUnitId, built.body, built.latencyMillis));
    }
}
