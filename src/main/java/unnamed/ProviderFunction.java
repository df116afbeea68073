package unnamed;

import javax.inject.Provider;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.functions.Function0;

public final class ProviderFunction extends FunctionReferenceImpl implements Function0 {
    public ProviderFunction(Provider provider) {
        // Binds the provider's get() method as a function with no arguments.
        super(0, provider, Provider.class, "get", "get()Ljava/lang/Object;", 0);
    }

    @Override
    public final IssueReporter invoke() {
        // The provider is kept in the base field receiver and called again on every invoke.
        return (IssueReporter) ((Provider) this.receiver).get();
    }
}
