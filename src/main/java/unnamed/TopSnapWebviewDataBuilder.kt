/*
 * provide turns a web top snap request into a result holding the final URL, the per-entry cookies
 * and an index cookie. The index cookie is named with a random UUID and holds JSON listing entry
 * names by group; its value also goes into the URL. Settings, read lazily, can replace the request
 * URL with a debug template and add Base64 debug override parameters. A request without cookies is
 * reported as an issue and returns its URL with no cookies.
 */
package unnamed

import android.net.Uri
import android.util.Base64
import javax.inject.Provider
import unnamed.IssueSeverity.HIGH

/**
 * Builder used for Web Top Snap placements.
 * Converts a [TopSnapWebviewRequest] into a [WebviewTopSnapResult]:
 *   * Base64-encodes each cookie payload
 *   * Adds the index cookie to the URL as a query parameter
 */
internal class TopSnapWebviewDataBuilder constructor(
  private val tracer: Tracer,
  private val idGenerator: UuidProvider,
  private val logger: Logger,
  settingsProvider: Provider<Settings>,
  private val issueReporter: IssueReporter
) : WebviewDataProvider {

  private val settings by lazy { settingsProvider.get() }

  private fun buildCookieSet(indexCookies: List<CookieEntry>): Cookie {
    val schemaId = idGenerator.nonCryptoRandomUUID().toString()
    val builder = JsonObjectBuilder()
    // Entries a and b in group 1 and c in group 2 add "1" with [a, b] and "2" with [c]; group 0 is
    // reported as an issue and left out.
    indexCookies.groupBy { it.groupId }.forEach { (type, cookies) ->
      if (type == 0) {
        logger.ads(TAG, "Received cookies of unknown type: ${indexCookies.map { it.name }}")
        issueReporter.reportIssue(HIGH, "unknown_cookie_type")
      } else {
        builder.add(
          key = type.toString(),
          array = JsonArrayBuilder().apply { cookies.forEach { cookie -> add(cookie.name) } }
        )
      }
    }
    // These four keys are added on every call, even when no group was added.
    builder.add("application_info", "application_info")
    builder.add("device_info", "device_info")
    builder.add("network_info", "network_info")
    builder.add("ab_test_info", "ab_test_info")
    return Cookie(schemaId, builder.toString())
  }

  private fun encodeCookie(type: Int, data: ByteArray): String {
    return tracer.trace(TRACER_TASK_NAME) {
      level(DEBUG) { "TopSnapWebviewDataBuilder: cookies type $type ${data.size} bytes" }
      // The type is used only in the debug log; the payload is encoded as Base64 without line
      // breaks.
      data.toBase64()
    }
  }

  private fun buildUrl(url: String, indexStringCookie: String): String =
    Uri.parse(url).run {
      // Debug overrides
      val dpaDebugAdCookieValue = settings.dpaDebugAdCookieValue
      val dpaDebugProductCookieValue = settings.dpaDebugProductCookieValue

      buildUpon()
        .appendQueryParameter(
          KEY_INDEX_COOKIE, indexStringCookie
        )
        .also {
          // Each debug override is added only when its setting is non-empty, Base64-encoded like
          // the payloads.
          if (dpaDebugAdCookieValue.isNotEmpty()) {
            it.appendQueryParameter(
              "ad_cookie_override",
              dpaDebugAdCookieValue.toByteArray().toBase64()
            )
          }
          if (dpaDebugProductCookieValue.isNotEmpty()) {
            it.appendQueryParameter(
              "product_cookie_override",
              dpaDebugProductCookieValue.toByteArray().toBase64()
            )
          }
        }
        .build()
    }.toString()

  private fun ByteArray.toBase64() = Base64.encodeToString(this, Base64.NO_WRAP)

  override fun provide(request: TopSnapWebviewRequest): WebviewTopSnapResult {
    if (request.cookies.isEmpty()) {
      issueReporter.reportIssue(HIGH, "web_topsnap_no_cookies")
      return WebviewTopSnapResult(url = request.url, otherCookies = emptyList())
    }
    val dpaDebugTemplateUrl = settings.dpaDebugTemplateUrl
    val indexCookie = buildCookieSet(indexCookies = request.cookies.toList())
    val encodedCookies = request.cookies.map { cookieEntry ->
      Cookie(
        cookieEntry.name,
        encodeCookie(cookieEntry.type, cookieEntry.payload)
      )
    }
    val url = buildUrl(
      url = if (dpaDebugTemplateUrl.isEmpty()) request.url else dpaDebugTemplateUrl,
      indexStringCookie = indexCookie.value
    )
    return WebviewTopSnapResult(
      url = url,
      otherCookies = encodedCookies,
      indexCookie = indexCookie
    )
  }

  internal companion object {
    private const val TAG = "TopSnapWebviewDataBuilder"
    private const val KEY_INDEX_COOKIE = "index_cookie"
    private const val TRACER_TASK_NAME = "TopSnapWebviewDataBuilder:encodeCookie"
  }
}
