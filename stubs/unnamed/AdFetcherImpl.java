// Stands in for the ad library's ad fetcher, built from its dependencies.
package unnamed;

public class AdFetcherImpl implements AdFetcher {
    public AdFetcherImpl(Object... dependencies) {
    }
}
