package unnamed;

import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.functions.Function;

/**
 * Gives the entity its Petra signals when its request has Petra enabled and the gate allows it.
 */
public final class AdRequestPreprocessor implements Function<AdEntity, SingleSource<AdEntity>> {
    public final AdProvider provider;

    public AdRequestPreprocessor(AdProvider provider) {
        this.provider = provider;
    }

    /**
     * The same entity is returned whether or not signals are set, changed in place; the gate is
     * asked only when the setting is enabled.
     */
    @Override
    public final SingleSource<AdEntity> apply(AdEntity adEntity) {
        PetraSetting setting = adEntity.getAdRequest().getPetraSetting();
        if (setting.isEnable() && provider.petraGate.isAllowed()) {
            adEntity.setPetraAdSignals(new PetraAdSignals(setting.supportedNativeTemplate, setting.supportedAdTypes));
        }
        return Single.just(adEntity);
    }
}
