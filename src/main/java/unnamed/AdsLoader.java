/*
 * Turns a Single HTTP response into an Observable of loaded ads: on subscription a start handler
 * runs, then the response is flat-mapped through a mapper bound to the ad unit id.
 */
package unnamed;

import io.reactivex.Observable;
import io.reactivex.Single;
import kotlin.jvm.internal.Ref.LongRef;
import okhttp3.ResponseBody;
import retrofit2.Response;

public final class AdsLoader {
    public final RequestClient client;

    public AdsLoader(RequestClient client) {
        this.client = client;
    }

    public static final RequestClient getClient(AdsLoader loader) {
        return loader.client;
    }

    public final Observable<LoadedAd> loadAds(String adUnitId, Single<Response<ResponseBody>> single) {
        // The handler and the mapper receive this same holder, so a value one stores is visible to
        // the other; it starts at 0 until something sets it.
        LongRef loadStart = new LongRef();
        loadStart.element = 0L;

        return single
                .doOnSubscribe(new AdsLoadStartHandler(this, loadStart))
                .flatMapObservable(new AdsResponseMapper<>(this, adUnitId, loadStart));
    }

}
