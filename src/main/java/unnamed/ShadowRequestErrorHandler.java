package unnamed;

/**
 * Reports a failed shadow request as a HIGH severity issue and does not rethrow it.
 */
public final class ShadowRequestErrorHandler extends ArityLambda implements OneArgFunction<Throwable, UnitValue> {
    public final ShadowRequestSender owner;

    public ShadowRequestErrorHandler(ShadowRequestSender owner) {
        super(1);
        this.owner = owner;
    }

    public final void handle(Throwable throwable) {
        // The mask 16 sets the fifth parameter to its default, so the explicit false is replaced
        // by that default.
        IssuesReporter.reportError$default(ShadowRequestSender.accessIssuesReporter(owner), Severity.HIGH,
                ShadowRequestSender.accessReportTag(owner), "shadow_request_error", throwable, false, 16, null);
    }

    @Override
    public UnitValue invoke(Throwable throwable) {
        handle(throwable);
        return UnitValue.INSTANCE;
    }
}
