/*
 * Turns a shadow request failure into an issue report: each throwable is passed to
 * IssueReporterDefaults.reportException with HIGH severity, the owner's issue reporter and
 * reporting tag, and the label shadow_request_error. invoke returns Unit so the handler can serve
 * as a one-argument callback.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ShadowRequestErrorHandler extends Lambda<Unit> implements Function1<Throwable, Unit> {
    public final AdProvider owner;

    public ShadowRequestErrorHandler(AdProvider owner) {
        super(1);
        this.owner = owner;
    }

    public final void handle(Throwable throwable) {
        // Reporter and tag are read from the owner through its static accessors on every failure,
        // not stored in this handler.
        IssueReporterDefaults.reportException(AdProvider.issueReporterOf(owner), IssueSeverity.HIGH,
                AdProvider.reportingTagOf(owner), "shadow_request_error", throwable, false, 16, null);
    }

    @Override
    public Unit invoke(Throwable throwable) {
        handle(throwable);
        return Unit.INSTANCE;
    }
}
