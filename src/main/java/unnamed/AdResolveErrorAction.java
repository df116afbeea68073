/*
 * Consumer of the stream's terminal error, which passes it to the resolver's issue reporter with
 * NORMAL severity and the name resolve_ads_error.
 */
package unnamed;

import io.reactivex.functions.Consumer;

/**
 * Reports an error that ends the resolve stream.
 */
public final class AdResolveErrorAction implements Consumer<Throwable> {
    public final AdResolver resolver;

    public AdResolveErrorAction(AdResolver resolver) {
        this.resolver = resolver;
    }

    @Override
    public final void accept(Throwable error) {
        // The resolver's reportingTag is read on each call, so the tag reported is the one in use
        // when the error arrives.
        IssueReporterDefaults.reportException(AdResolver.issueReporterOf(resolver), IssueSeverity.NORMAL,
                resolver.reportingTag, "resolve_ads_error", error, false, 16, null);
    }
}
