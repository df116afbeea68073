// Stands in for the ad library's ad cache interface.
package unnamed;

public interface AdCache {
  AdEntity getAd(String adClientId);

  void putSessionAd(long sessionId, AdEntity ad, boolean isShadowRequestEnabled);

  void putAd(AdEntity ad, boolean isShadowRequestEnabled);
}
