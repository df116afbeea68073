/*
 * Callback that receives the list of ad requests once they are loaded.
 */
package unnamed;

import java.util.List;

public interface AdsLoadedListener {

  void onAdsLoaded(List<AdRequest> adRequestList);
}
