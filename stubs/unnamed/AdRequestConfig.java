// Stands in for the ad service's ad request config, fetched before a shadow request.
package unnamed;

import io.reactivex.Single;

public class AdRequestConfig {
    public Single<AdRequestConfig> fetch() {
        return Single.just(this);
    }
}
