/*
 * Adapts an injected Provider to a zero-argument Kotlin function, so each invoke call asks the
 * provider for a fresh lookup and casts the result to AdConverterSource.
 */
package unnamed;

import javax.inject.Provider;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class AdConverterSourceSupplier extends Lambda<AdConverterSource> implements Function0<AdConverterSource> {

  public final Provider provider;

  public AdConverterSourceSupplier(Provider provider) {
    super(0);
    this.provider = provider;
  }

  @Override
  public final AdConverterSource invoke() {
    return (AdConverterSource) provider.get();
  }
}
