/*
 * Zero-argument function that fetches an AdConverterSource from an injected provider on every
 * invocation, casting the raw result, so the lookup is deferred until invoke is called.
 */
package unnamed;

import javax.inject.Provider;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class LazyAdConverterSource extends Lambda<AdConverterSource> implements Function0<AdConverterSource> {
    public final Provider provider;

	public LazyAdConverterSource(Provider provider) {
		super(0);
		this.provider = provider;
	}

	@Override
	final public AdConverterSource invoke() {
		return (AdConverterSource)this.provider.get();
	}
}
