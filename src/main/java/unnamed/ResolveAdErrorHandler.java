/*
 * Kotlin one-argument callback for a failed ad resolution. It reports the error at high severity
 * as resolve_ad_error, then emits a result on the subject with no ad, status NETWORK_ERROR, and
 * the entity's request and track context.
 */
package unnamed;

import io.reactivex.subjects.Subject;
import java.util.Optional;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ResolveAdErrorHandler extends Lambda<Unit> implements Function1<Throwable, Unit> {
    public final AdEntity adEntity;
    public final AdProvider owner;
    public final Subject<AdResolveResult> resultEmitter;

    public ResolveAdErrorHandler(AdProvider adProvider, AdEntity adEntity, Subject<AdResolveResult> emitter) {
        super(1);
        this.owner = adProvider;
        this.adEntity = adEntity;
        this.resultEmitter = emitter;
    }

    public final void handleError(Throwable error) {
        IssueReporterDefaults.reportException(AdProvider.issueReporterOf(this.owner), IssueSeverity.HIGH, AdProvider.reportingTagOf(this.owner), "resolve_ad_error", error, false, 16, null);
        // Every kind of error passed in produces the same NETWORK_ERROR result.
        this.resultEmitter.onNext(new AdResolveResult(this.adEntity.getAdRequest(), Optional.empty(), AdResolveStatus.NETWORK_ERROR, this.adEntity.getAdTrackContext(), null, 16, null));
    }

    @Override
    public Unit invoke(Throwable error) {
        handleError(error);
        return Unit.INSTANCE;
    }
}
