/*
 * Serves objects from a dependency component through the standard Provider interface. Each
 * provider instance is fixed to one binding by the integer index it is built with. Every get call
 * resolves that binding again, by asking the component, calling a static module factory or
 * constructing an object directly, so whether repeated calls return the same object depends on the
 * target.
 */
package unnamed;

import com.snap.adkit.adcookie.AdKitWebViewCookieStore;
import com.snap.adkit.adprovider.AdKitViewReceiptStoreApi;
import com.snap.adkit.dagger.AdKitModules_AppModule_Companion_ProvideAdAnalyticsApiFactory;
import com.snap.adkit.dagger.AdKitModules_AppModule_Companion_ProvideAdInitNetworkingLoggerApiFactory;
import com.snap.adkit.dagger.AdKitModules_AppModule_Companion_ProvideAdServeNetworkingLoggerApiFactory;
import com.snap.adkit.dagger.AdKitModules_AppModule_Companion_ProvideAdsBandwidthManagerFactory;
import com.snap.adkit.dagger.AdKitModules_AppModule_Companion_ProvideCookieManagerApiFactory;
import com.snap.adkit.dagger.AdKitModules_AppModule_Companion_ProvideGrapheneFactory;
import com.snap.adkit.dagger.DaggerAdKitComponent;
import com.snap.adkit.framework.AdKitClock;
import com.snap.adkit.framework.AdKitReleaseManager;
import com.snap.adkit.framework.AdKitSchedulersProvider;
import javax.inject.Provider;

public final class AdKitDependencyProvider<T>
  implements Provider<T>
{
  /**
   * Set at construction and not checked there; it must match the type T the caller expects,
   * because get casts the result without any check.
   */
  public final int index;
  public final DaggerAdKitComponent component;

  /**
   * The component is stored as given; with a null component every component-backed case throws
   * NullPointerException, while the static and directly constructed cases still work.
   */
  public AdKitDependencyProvider(DaggerAdKitComponent component, int index)
  {
    this.component = component;
    this.index = index;
  }

  // Each index selects one binding of the component.
  @Override
  @SuppressWarnings("unchecked")
  public T get()
  {
    // Valid indices run from 0 to 34. Cases 1, 21, 27, 30 and 34 build a new object on every call,
    // cases 7, 14, 16, 22, 23 and 24 call static factories without touching the component, and the
    // rest delegate to component methods.
    switch (index)
    {
      case 0:
        // The unchecked cast means a mismatched T surfaces as a ClassCastException where the
        // caller uses the result, not here.
        return (T) this.component.adRegisterHttpInterfaceFactory();
      case 1:
        return (T) new AdKitSchedulersProvider();
      case 2:
        return (T) this.component.deviceInfoSupplierApi();
      case 3:
        return (T) this.component.adsConfigurationProvider();
      case 4:
        return (T) this.component.adKitPreferenceProvider();
      case 5:
        return (T) this.component.adSourceProvider();
      case 6:
        return (T) this.component.adKitSourceDataStore();
      case 7:
        return (T) AdKitModules_AppModule_Companion_ProvideGrapheneFactory.provideGraphene();
      case 8:
        return (T) this.component.adInitializer();
      case 9:
        return (T) this.component.adKitHttpClient();
      case 10:
        return (T) this.component.adKitAdRequestHttpInterfaceFactory();
      case 11:
        return (T) this.component.adKitInitRequestFactory();
      case 12:
        return (T) this.component.adKitAdIssuesReporter();
      case 13:
        return (T) this.component.adDisposableManagerApi();
      case 14:
        return (T) AdKitModules_AppModule_Companion_ProvideCookieManagerApiFactory.provideCookieManagerApi();
      case 15:
        return (T) this.component.adKitIdfaProvider();
      case 16:
        return (T) AdKitModules_AppModule_Companion_ProvideAdInitNetworkingLoggerApiFactory.provideAdInitNetworkingLoggerApi();
      case 17:
        return (T) this.component.preferencesAdUserDataStore();
      case 18:
        return (T) this.component.adExternalContextProvider();
      case 19:
        return (T) this.component.adResolver();
      case 20:
        return (T) this.component.internalAdRequestFactory();
      case 21:
        return (T) new AdKitViewReceiptStoreApi();
      case 22:
        return (T) AdKitModules_AppModule_Companion_ProvideAdServeNetworkingLoggerApiFactory.provideAdServeNetworkingLoggerApi();
      case 23:
        return (T) AdKitModules_AppModule_Companion_ProvideAdsBandwidthManagerFactory.provideAdsBandwidthManager();
      case 24:
        return (T) AdKitModules_AppModule_Companion_ProvideAdAnalyticsApiFactory.provideAdAnalyticsApi();
      case 25:
        return (T) this.component.adResponseRenderDataParser();
      case 26:
        return (T) this.component.topSnapWebviewDataBuilder();
      case 27:
        return (T) new AdKitWebViewCookieStore();
      case 28:
        return (T) this.component.adCache();
      case 29:
        return (T) this.component.adStoreApi();
      case 30:
        return (T) new AdKitReleaseManager();
      case 31:
        return (T) this.component.adUrlAssetsDownloaderOfOptionalOfFile();
      case 32:
        return (T) this.component.adKitMediaDownloadApi();
      case 33:
        return (T) this.component.zipPackageDownloaderOfOptionalOfFile();
      case 34:
        return (T) new AdKitClock();
    }
    // Any index outside 0–34 ends here with an AssertionError carrying the index, raised on the
    // first get call rather than when the provider is created.
    throw new AssertionError(this.index);
  }
}
