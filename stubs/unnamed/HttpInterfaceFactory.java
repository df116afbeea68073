// Stands in for the ad library's factory of the ad-request HTTP interface.
package unnamed;

import com.snap.ads.base.api.AdRequestHttpInterface;

public interface HttpInterfaceFactory {
    AdRequestHttpInterface create();
}
