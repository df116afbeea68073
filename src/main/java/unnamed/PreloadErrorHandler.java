/*
 * One-argument Kotlin callback for a failed preload. It passes the error to the provider's issue
 * reporter at NORMAL severity, under the provider's reporting tag and the name "preload_ad_error",
 * then returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Reports a failed preload.
 */
public final class PreloadErrorHandler extends Lambda<Unit> implements Function1<Throwable, Unit> {
    public final AdProvider provider;

    public PreloadErrorHandler(AdProvider provider) {
        super(1);
        this.provider = provider;
    }

    @Override
    public Unit invoke(Throwable error) {
        IssueReporterDefaults.reportException(AdProvider.issueReporterOf(provider), IssueSeverity.NORMAL,
                AdProvider.reportingTagOf(provider), "preload_ad_error", error, false, 16, null);
        return Unit.INSTANCE;
    }
}
