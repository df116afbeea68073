package unnamed;

/**
 * Class that determines the TTL of a cached response based on a handful of params -- is the ad a
 * no-fill, a pre-roll, a prefetch or an offline ad? does the response have a server-provided ttl?
 */
public final class AdCacheTtlPolicy {

  public final Settings config;

  public AdCacheTtlPolicy(Settings config) {
    this.config = config;
  }

  public final boolean isCachingEnabled() {
    return config.isAdCachingEnabled();
  }

  public final boolean shouldRemoveOfflineOnGet() {
    return config.enableOfflineAdRemoveOnGet();
  }

  /**
   * Each set mask bit resets one argument to false or 0, in parameter order from bit 1 to bit 16.
   */
  public static long resolveTtlMillisWithDefaults(AdCacheTtlPolicy adCacheTtlPolicy,
      boolean isNoFill,
      boolean strictCompliance, boolean isPrefetch, boolean isOffline, long ttlServerSec, int mask,
      Object marker) {
    if ((mask & 1) != 0) {
      isNoFill = false;
    }
    if ((mask & 2) != 0) {
      strictCompliance = false;
    }
    if ((mask & 4) != 0) {
      isPrefetch = false;
    }
    if ((mask & 8) != 0) {
      isOffline = false;
    }
    if ((mask & 16) != 0) {
      ttlServerSec = 0;
    }
    return adCacheTtlPolicy.resolveTtlMillis(isNoFill, strictCompliance, isPrefetch, isOffline,
        ttlServerSec);
  }

  /**
   * Precedence: strict compliance uses the pre-roll TTL, then a valid server TTL, then no-fill,
   * prefetch, offline, and finally the default. Seconds become millis, e.g. 300 s gives 300000.
   */
  public final long resolveTtlMillis(boolean isNoFill, boolean strictCompliance, boolean isPrefetch,
      boolean isOffline, long ttlServerSec) {
    return ((strictCompliance ? config.getPreRollAdCachingTtlSec()
        : !isServerTtlValid(ttlServerSec) ? (isNoFill ? config.getNoFillAdCachingTtlSec()
            : (isPrefetch ? config.getPrefetchAdCachingTtlSec()
                : (isOffline ? config.getOfflineAdPersistTtlSec()
                    : config.getAdCachingTtlSec()))) : ttlServerSec) * 1000L);
  }

  public final boolean isServerTtlValid(long ttlServerSec) {
    // A server TTL is used only when the setting allows it and the value is positive.
    return config.shouldRespectServerConfiguredCacheTtl() && ttlServerSec > 0;
  }
}
