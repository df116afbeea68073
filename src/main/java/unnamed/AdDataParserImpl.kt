/*
 * Parses an ad's serialized render data into a render result, then logs the parsed fields and
 * installs web-view cookies as side effects. parse runs inside a trace and hands the bytes to a
 * ParseRenderDataTask built from lazily resolved collaborators. It then walks the result's top
 * snaps. The cookies of each web-view top snap are pushed through an Observable on a computation
 * scheduler, and CookieMapTask writes each one into the platform CookieManager with a max-age
 * taken from settings.
 */
package unnamed

import android.webkit.CookieManager
import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.functions.Function
import javax.inject.Provider

internal class AdDataParserImpl constructor(
  private val responseParserProvider: Provider<AdResponseParser>,
  private val settingsProvider: Provider<Settings>,
  private val schedulersProvider: Provider<SchedulerProvider>,
  private val schedulerProvider: Provider<Scheduler>,
  private val renderCache: RenderCache,
  private val flagsProvider: Provider<FeatureFlags>,
  private val adConfigProvider: Provider<AdConfig>,
  private val tracer: Tracer,
  private val logger: Logger,
  private val renderSerializer: RenderSerializer
) : AdDataParser {

  /**
   * Each provider's get() runs at most once, on first use of the field, so nothing is resolved at
   * construction.
   */
  private val responseParser by lazy { responseParserProvider.get() }
  private val settings by lazy { settingsProvider.get() }
  private val schedulers by lazy { schedulersProvider.get() }
  private val scheduler by lazy { schedulerProvider.get() }
  private val flags by lazy { flagsProvider.get() }
  private val adConfig by lazy { adConfigProvider.get() }

  override fun parse(
    adClientId: String,
    cacheKey: CacheKey,
    renderDataBs: ByteArray,
    renderOptions: RenderOptions,
    parseContext: ParseContext
  ) = tracer.trace(PARSE_RENDER_DATA_TRACE) {
    level(VERBOSE) { "AdDataParserImpl: parse $adClientId, ${renderDataBs.size} bytes" }
    // Logging and cookie setup run only after the task returns its result, still inside the trace,
    // and the result itself is returned unchanged.
    ParseRenderDataTask(
      parser = responseParser,
      adClientId = adClientId,
      cacheKey = cacheKey,
      renderDataBs = renderDataBs,
      parseContext = parseContext,
      flags = flags,
      adConfig = adConfig
    ).createAdRenderResult().also { logParsed(it.renderData); subscribeWebviewCookies(it.renderData) }
  }

  /**
   * The cookie name is written before "=" and the value after it; max-age is in seconds, for
   * example 86400000 ms gives max-age=86400.
   */
  private fun cookieHeader(cookie: Cookie, expires: Long) =
    cookie.name + "=" + cookie.value + ";max-age=" + (expires / 1000)

  private fun subscribeCookies(url: String, cookies: List<Cookie>) {
    // Cookies are emitted one at a time on the computation scheduler for TAG and each is mapped
    // through CookieMapTask; Subscriptions manages the subscription with its success and error
    // handlers.
    Subscriptions.subscribe(
      Observable.fromIterable(cookies)
        .subscribeOn(schedulers.computation(TAG))
        .map(CookieMapTask(url)),
      CookieSuccessHandler,
      CookieErrorHandler,
      scheduler
    )
  }

  /**
   * Logs the parsed ad render data.
   * @param renderData
   */
  private fun logParsed(renderData: AdRenderData) = run {
    "AdRenderData parsed {adId = ${renderData.adId}, adTypes = ${renderData.adTypes}, " +
      "lineItemId = ${renderData.lineItemId}, adKey = ${renderData.adKey} " +
      "adProduct = ${renderData.adProduct}, adType = ${renderData.adType}, " +
      "mediaUrls = ${renderData.mediaUrls}, " +
      "zipStreaming = ${renderData.topSnaps.firstOrNull()?.config?.media?.zipStreaming ?: false}, " +
      "storyAd = ${renderData.storyAd}} for adClientId = ${renderData.adClientId} is parsed."
  }.also {
    logger.ads(TAG, it)
  }

  private fun subscribeWebviewCookies(renderData: AdRenderData) {
    renderData.topSnaps.forEach { topSnap ->
      (topSnap.data as? WebviewTopSnapData)?.run {
        result.run {
          // A copy is taken so appending the index cookie leaves the result's own list untouched;
          // the index cookie, if present, goes last.
          val cookies = otherCookies.toMutableList()
          indexCookie?.let { cookies += it }
          if (cookies.isNotEmpty()) subscribeCookies(url, cookies)
        }
      }
    }
  }

  private inner class CookieMapTask(
    private val url: String
  ) : Function<Cookie, Boolean> {

    override fun apply(cookie: Cookie): Boolean {
      // The time to live from settings is turned into seconds by cookieHeader; the returned true
      // carries no other information.
      CookieManager.getInstance().setCookie(
        url,
        cookieHeader(cookie, settings.recommendedAdCookieTimeToLive)
      )
      return true
    }
  }

  companion object {
    private const val PARSE_RENDER_DATA_TRACE = "AdDataParserImpl parse adRenderData proto"
    private const val TAG = "AdDataParserImpl"
  }
}
