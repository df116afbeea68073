package unnamed;

import com.snap.ads.base.api.AdRequestHttpInterface;

// Stands in for the ad library's factory of the ad-request HTTP interface.
public interface HttpInterfaceFactory {
    AdRequestHttpInterface create();
}
