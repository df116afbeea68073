/*
 * Tests ShadowAdCache, which stores ads globally or per session id and, when asked, also stores a
 * shadow copy under the client id with _shadow appended. ad builds an entity whose request carries
 * the same id and whose preload id is pre. getAd returns the shadow copy, with session maps
 * searched before the global one.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

public class ShadowAdCacheTest {
  private static AdEntity ad(String id) {
    AdRequest request = new AdRequest(id, null, null, null, null, false, null, null);
    return new AdEntity(id, new ArrayList<>(), null, request, null, null, null, false, null, null, null, null, null, null, "pre", null);
  }

  @Test
  public void shadowCopyIsMarkedAndFoundAndFirstAdWins() {
    ShadowAdCache cache = new ShadowAdCache();
    AdEntity ad = ad("abc");
    // A second ad under the same id does not replace the first, so the map holds the first ad and
    // one shadow.
    cache.putAd(ad, true);
    cache.putAd(ad("abc"), true);
    assertSame(ad, cache.globalAds.get("abc"));
    AdEntity shadow = cache.getAd("abc");
    assertSame(cache.globalAds.get("abc_shadow"), shadow);
    assertEquals("abc_shadow", shadow.getAdClientId());
    assertEquals("abc_shadow", shadow.getAdRequest().getAdClientId());
    // The shadow gets its own request marked as shadow, while the original request stays unmarked.
    assertTrue(shadow.getAdRequest().isShadow);
    assertFalse(ad.getAdRequest().isShadow);
    // The snap id list is the same object in original and shadow.
    assertSame(ad.snapIds, shadow.snapIds);
    assertEquals("pre", shadow.preloadId);
    assertEquals(2, cache.globalAds.size());
  }

  @Test
  public void sessionsAreSearchedBeforeGlobalAndShadowingCanBeOff() {
    ShadowAdCache cache = new ShadowAdCache();
    cache.putAd(ad("abc"), true);
    AdEntity sessionAd = ad("abc");
    cache.putSessionAd(7, sessionAd, true);
    cache.putSessionAd(7, ad("abc"), true);
    assertEquals(2, cache.sessionAds.get(7L).size());
    // Session 7 holds a shadow of abc, and getAd returns it rather than the global shadow.
    assertSame(cache.sessionAds.get(7L).get("abc_shadow"), cache.getAd("abc"));
    cache.putSessionAd(8, ad("xyz"), false);
    assertEquals(1, cache.sessionAds.get(8L).size());
    // With shadowing off only xyz itself is stored, and getAd returns null for it.
    assertNull(cache.getAd("xyz"));
  }
}
