package unnamed

/**
 * Parses one ad's render data bytes and keeps the parsed data with the cache key it was asked for.
 */
internal class ParseRenderDataTask(
  private val parser: AdResponseParser,
  private val adClientId: String,
  private val cacheKey: CacheKey,
  private val renderDataBs: ByteArray,
  private val parseContext: ParseContext,
  private val flags: FeatureFlags,
  private val adConfig: AdConfig
) {
  /**
   * Parsing runs on each call, not at construction. The result is paired with the given cache key.
   */
  fun createAdRenderResult(): AdRenderResult =
    AdRenderResult(cacheKey, parser.parse(adClientId, renderDataBs, parseContext, flags, adConfig))
}
