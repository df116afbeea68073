// Stands in for the ad library's holder of a lazily resolved service provider.
package unnamed;

import javax.inject.Provider;

public class LazyServiceHolder {
    private final Provider serviceProvider;

    public LazyServiceHolder(Provider serviceProvider) {
        this.serviceProvider = serviceProvider;
    }

    public static Provider serviceProviderOf(LazyServiceHolder holder) {
        return holder.serviceProvider;
    }
}
