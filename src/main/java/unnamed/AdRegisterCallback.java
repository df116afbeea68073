/*
 * Handles an ad-register response. It stores the registerer's current clock time as the last
 * ad-register call time in its preferences, then logs the response.
 */
package unnamed;

import com.snap.adkit.adregister.AdRegisterer;

import io.reactivex.functions.Consumer;
import okhttp3.ResponseBody;
import retrofit2.Response;

public final class AdRegisterCallback<T> implements Consumer<Response<ResponseBody>> {

    public final AdRegisterer registerer;


    public AdRegisterCallback(AdRegisterer registerer) {
        this.registerer = registerer;
    }

    @Override
    public final void accept(Response<ResponseBody> response) {
        AdRegisterer adRegisterer = this.registerer;
        // The stored time comes from the registerer's clock when this callback runs, not from the
        // response, and it is saved before the log line.
        adRegisterer.preference.setAdRegisterLastCallTimestamp(adRegisterer.clock.currentTimeMillis());
        adRegisterer.logger.ads("AdRegisterer", "AdRegister got response " + response);
    }
}
