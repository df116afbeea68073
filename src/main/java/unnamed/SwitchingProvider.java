/*
 * Provider whose get dispatches on the id fixed at construction, so one class can serve five
 * bindings. Ids 0 to 2 read from the component through static accessors, ids 3 and 4 call static
 * factory methods, and any other id throws AssertionError. Nothing is cached here, so each get
 * delegates again.
 */
package unnamed;

import com.snap.adkit.dagger.AdKitModules_SessionModule_Companion_ProvideAdTrackNetworkingLoggerApiFactory;
import com.snap.adkit.dagger.AdKitModules_SessionModule_Companion_ProvideRetroRetryManagerFactory;
import javax.inject.Provider;

public final class SwitchingProvider<T> implements Provider<T> {
   public final AdKitSessionComponentImpl component;
   public final int id;

   public SwitchingProvider(AdKitSessionComponentImpl component, int id) {
      this.component = component;
      this.id = id;
   }

   @Override
   public T get() {
      switch(this.id) {
      case 0:
         return (T) AdKitSessionComponentImpl.adPlaybackOf(this.component);
      case 1:
         return (T) AdKitSessionComponentImpl.fetcherOf(this.component);
      case 2:
         return (T) AdKitSessionComponentImpl.adRequestFactoryOf(this.component);
      case 3:
         return (T) AdKitModules_SessionModule_Companion_ProvideAdTrackNetworkingLoggerApiFactory.provideAdTrackNetworkingLoggerApi();
      case 4:
         return (T) AdKitModules_SessionModule_Companion_ProvideRetroRetryManagerFactory.provideRetroRetryManager();
      default:
         throw new AssertionError(this.id);
      }
   }
}
