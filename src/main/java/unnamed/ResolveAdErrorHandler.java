package unnamed;

public final class ResolveAdErrorHandler extends Lambda implements Function1<Throwable, Unit> {
    public final AdEntity adRequest;
    public final AdProvider owner;
    public final ResultEmitter resultEmitter;

    public ResolveAdErrorHandler(AdProvider adProvider, AdEntity adEntity, ResultEmitter emitter) {
        super(1);
        this.owner = adProvider;
        this.adRequest = adEntity;
        this.resultEmitter = emitter;
    }

    /**
     * Reports at HIGH severity, then still emits a result: an empty one marked NETWORK_ERROR,
     * whatever kind of throwable arrived.
     */
    public final void handleError(Throwable error) {
        IssueReporterDefaults.reportException(AdProvider.getIssueReporter(this.owner), IssueSeverity.HIGH, AdProvider.getTag(this.owner), "resolve_ad_error", error, false, 16, null);
        this.resultEmitter.emit(new AdResolveResult(this.adRequest.getAdRequest(), Result.empty(), ResolveFailureType.NETWORK_ERROR, this.adRequest.getAdTrackContext(), null, 16, null));
    }

    @Override
    public Object invoke(Object obj) {
        handleError((Throwable) obj);
        return Unit.INSTANCE;
    }
}
