// Stands in for the ad library's ad request config, fetched before a shadow request.
package unnamed;

import io.reactivex.Single;

public class AdRequestConfig {
    public final String config;

    public AdRequestConfig(String config) {
        this.config = config;
    }

    public Single<String> fetch() {
        return Single.just(config);
    }
}
