// Stands in for the ad library's render-data model and parsing services: parser interfaces, markers, parsed data and cookies.
package unnamed

interface AdDataParser {
    fun parse(adClientId: String, cacheKey: CacheKey, renderDataBs: ByteArray, renderOptions: RenderOptions, parseContext: ParseContext): AdRenderResult
}

interface AdResponseParser {
    fun parse(adClientId: String, renderDataBs: ByteArray, parseContext: ParseContext, flags: FeatureFlags, adConfig: AdConfig): AdRenderData
}

// The render-data proto is the ad library's: this parser takes the bytes as the ad id, of the proto's first ad type,
// with no top snaps.
class PlainAdResponseParser : AdResponseParser {
    override fun parse(adClientId: String, renderDataBs: ByteArray, parseContext: ParseContext, flags: FeatureFlags, adConfig: AdConfig) =
        AdRenderData(String(renderDataBs), emptyList(), "", "", "", AdType.THREE_V, emptyList(), false, adClientId, emptyList())
}

class CacheKey
class RenderOptions
class ParseContext
class RenderCache
class RenderSerializer
class FeatureFlags
class AdConfig

class AdRenderResult(val cacheKey: CacheKey, val renderData: AdRenderData)

class AdRenderData(
    val adId: String,
    val adTypes: List<AdType>,
    val lineItemId: String,
    val adKey: String,
    val adProduct: String,
    val adType: AdType,
    val mediaUrls: List<String>,
    val storyAd: Boolean,
    val adClientId: String,
    val topSnaps: List<TopSnap>
)

class TopSnap(val data: Any?, val config: TopSnapConfig?)
class TopSnapConfig(val media: MediaConfig?)
class MediaConfig(val zipStreaming: Boolean?)

class WebviewTopSnapData(val result: WebviewTopSnapResult)
data class WebviewTopSnapResult(val url: String, val otherCookies: List<Cookie>, val indexCookie: Cookie? = null)
data class Cookie(val name: String, val value: String)
