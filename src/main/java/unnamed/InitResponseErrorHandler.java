/*
 * Error callback used while handling an init response. When the initializer's settings enable
 * internal reporting, it reports the failure at normal severity as init_response_parse_error,
 * wrapping the error in an exception described by the response; otherwise the error is ignored.
 */
package unnamed;

import io.reactivex.functions.Consumer;

public final class InitResponseErrorHandler<T> implements Consumer<Throwable> {
    public final SnapAdsResponse response;
    public final AdInitializer initializer;

    public InitResponseErrorHandler(AdInitializer initializer, SnapAdsResponse snapAdsResponse) {
        this.initializer = initializer;
        this.response = snapAdsResponse;
    }

    @Override
    public final void accept(Throwable error) {
        if (AdInitializer.getSettings(this.initializer).internalReportingEnabledMode()) {
            AdInitializer.getIssueReporterProvider(this.initializer).get().reportException(IssueSeverity.NORMAL, AdInitializer.getTag(this.initializer), "init_response_parse_error", new Exception(AdInitializer.describeResponse(this.initializer, this.response), error), true);
        }
    }
}
