package unnamed;

/**
 * Fetches a converter source from the provider on every call.
 */
public final class AdConverterSourceSupplier extends Lambda implements Function0<AdConverterSource> {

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
