/*
 * Function0 that, on each invoke, takes an AdInitializer from the registerer's
 * adInitializerProvider and casts it. It calls get on every invoke and keeps nothing itself.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import com.snap.adkit.adregister.AdRegisterer;

public final class AdRegistererProvider extends Lambda<AdInitializer> implements Function0<AdInitializer> {
    public final AdRegisterer registerer;

    public AdRegistererProvider(AdRegisterer registerer) {
        super(0);
        this.registerer = registerer;
    }

    @Override
    public final AdInitializer invoke() {
        return (AdInitializer)registerer.adInitializerProvider.get();
    }
}
