/*
 * AdCache that stores entities by client id in per-session maps and in a global map, and can add a
 * shadow copy keyed by the id plus "_shadow". All methods synchronize on the same instance, and an
 * id already present is never overwritten.
 */
package unnamed;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

public final class ShadowAdCache implements AdCache {

  /* Ads grouped per session id, each with its optional shadow copy */
  public final Map<Long, Map<String, AdEntity>> sessionAds = new LinkedHashMap<>();

  /* Ads not tied to a session, each with its optional shadow copy */
  public final Map<String, AdEntity> globalAds = new LinkedHashMap<>();

  @Override
  public synchronized AdEntity getAd(String adClientId) {
    // getAd looks up the shadow key, not the id itself; for example, "a1" looks for "a1_shadow",
    // first in each session in insertion order and then in the global map.
    String shadowCacheId = shadowKey(adClientId);
    Iterator iterator = sessionAds.values().iterator();
    while (iterator.hasNext()) {
      Map<String, AdEntity> ads = (Map<String, AdEntity>) iterator.next();
      if (ads.containsKey(shadowCacheId)) {
        return ads.get(shadowCacheId);
      }
    }
    return globalAds.get(shadowCacheId);
  }

  @Override
  public synchronized void putSessionAd(
    long sessionId,
    AdEntity ad,
    boolean isShadowRequestEnabled) {
    if (!sessionAds.containsKey(sessionId)) {
      sessionAds.put(sessionId, new LinkedHashMap<>());
    }
    // If the session already holds this client id, nothing is stored and no shadow copy is made.
    if (!sessionAds.get(sessionId).containsKey(ad.getAdClientId())) {
      sessionAds.get(sessionId).put(ad.getAdClientId(), ad);

      if (isShadowRequestEnabled) {
        AdEntity generatedShadowAd = createShadowAd(ad);
        sessionAds.get(sessionId).put(generatedShadowAd.getAdClientId(), generatedShadowAd);
      }
    }
  }

  @Override
  public synchronized void putAd(AdEntity ad, boolean isShadowRequestEnabled) {
    // Same rule as for sessions: an existing client id blocks both the entity and its shadow copy.
    if (!globalAds.containsKey(ad.getAdClientId())) {
      globalAds.put(ad.getAdClientId(), ad);

      if (isShadowRequestEnabled) {
        AdEntity generatedShadowAd = createShadowAd(ad);
        globalAds.put(generatedShadowAd.getAdClientId(), generatedShadowAd);
      }
    }
  }

  public final AdEntity createShadowAd(AdEntity ad) {
    String key = shadowKey(ad.getAdClientId());
    // The copy receives the shadow key and a copied request whose client id is that key and whose
    // isShadow is true; mask 222 keeps every other request field from the original.
    return AdEntity.copyWithDefaults(ad, key, null, null, AdRequest.copyWithDefaults(ad.getAdRequest(), key, null,
        null, null, null, true,
        null, null,
        222, null),
        null, null, null, false,
        null, null, null,
        null, null, null,
        null, null, 65526, null);
  }

  public final String shadowKey(String clientId) {
    return clientId + "_shadow";
  }
}
