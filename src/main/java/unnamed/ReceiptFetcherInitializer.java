package unnamed;

import javax.inject.Provider;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Gets the view receipt fetcher from its provider when the lazy value is first read.
 */
public final class ReceiptFetcherInitializer extends Lambda<ViewReceiptFetcher> implements Function0<ViewReceiptFetcher> {
    public final Provider<ViewReceiptFetcher> provider;

    public ReceiptFetcherInitializer(Provider<ViewReceiptFetcher> provider) {
        super(0);
        this.provider = provider;
    }

    @Override
    public final ViewReceiptFetcher invoke() {
        // The provider is called on every invoke. Whether it returns one fetcher or new ones
        // depends on its binding.
        return provider.get();
    }
}
