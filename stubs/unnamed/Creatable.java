// Stands in for the ad library's model type that creates its Single on demand.
package unnamed;

import io.reactivex.Single;

public interface Creatable {
    Single<? extends Output> create();
}
