/*
 * Kotlin zero-argument function that returns the Provider's object cast to IssueReporter;
 * AdProvider wraps it in LazyKt.lazy, so it is called on the first getValue().
 */
package unnamed;

import javax.inject.Provider;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class LazyIssueReporter extends Lambda<IssueReporter> implements Function0<IssueReporter> {
    public final Provider provider;

    public LazyIssueReporter(Provider provider) {
        super(0);
        this.provider = provider;
    }

    @Override
    public final IssueReporter invoke() {
        return (IssueReporter) this.provider.get();
    }
}
