/*
 * Converts ad-serving model objects into response objects, with one builder per ad format.
 * mapAdResponse is the entry point. It handles story and no-fill contexts itself and sends every
 * other type through mapByAdType, which picks a format-specific builder. Each format builder
 * starts from buildBaseResponse, which runs fillCommonFields (request-level data and view
 * statistics) and then fillAdFields (per-ad duration, external URL flag and ad id) into one
 * CommonFields object. The builder then adds its own fields through the fill helpers. The only
 * state held is converter, used to report an analytics event when a story tile has no taps.
 */
package unnamed

/**
 * Apart from converter, which only mapStoryTile reads, the mapper keeps no state, so its methods
 * can be called in any order and each call builds new response objects.
 */
class AdResponseMapper(
    @JvmField val converter: AdConverterSource
) {

    fun mapAdWithMedia(
        adType: AdType,
        adDetail: AdDetail,
        requestOptions: AdRequestOptions?
    ): AdWithMediaResponse {
        // The lens id is copied only when the field source carries lens info; otherwise lensId
        // keeps its default while the common fields are still filled.
        return AdWithMediaResponse().apply {
            commonFields = buildBaseResponse(adType, adDetail, requestOptions)
            val media = adDetail.fieldSource().lensInfo()
            if (media != null) {
                lensId = Converters.wrap(media.lensId())
            }
        }
    }

    fun mapThreeV(
        adType: AdType,
        adDetail: AdDetail,
        requestOptions: AdRequestOptions?
    ): ThreeVResponse {
        return ThreeVResponse().apply {
            commonFields = buildBaseResponse(adType, adDetail, requestOptions)
        }
    }

    fun mapLeadGeneration(
        adType: AdType,
        adDetail: AdDetail,
        requestOptions: AdRequestOptions?
    ): LeadGenerationResponse {
        return LeadGenerationResponse().apply {
            commonFields = buildBaseResponse(adType, adDetail, requestOptions)
            // fillCollection runs even when leadGenInfo() returns null, so the response always
            // gets a CollectionData, possibly with an empty entries array.
            fillCollection(adDetail.fieldSource().leadGenInfo(), this)
        }
    }

    fun mapAdToPlace(
        adDetail: AdDetail,
        requestOptions: AdRequestOptions?
    ): AdToPlaceResponse {
        return AdToPlaceResponse().apply {
            // The type is fixed to AD_TO_PLACE rather than passed in, so fillAdFields always takes
            // its non-longform duration branch here.
            this.commonFields = buildBaseResponse(AdType.AD_TO_PLACE, adDetail, requestOptions)
            adDetail.fieldSource().placeInfo()?.let {
                placeId = Converters.wrap(it.placeId())
            }
        }
    }

    fun mapAdType(
        adType: AdType,
        adDetail: AdDetail,
        requestOptions: AdRequestOptions?
    ): AdTypeResponse {
        // Like the three-V, message and app-install builders, this response carries only the
        // shared common fields.
        return AdTypeResponse().apply {
            commonFields = buildBaseResponse(adType, adDetail, requestOptions)
        }
    }

    fun mapLongformVideo(
        adType: AdType,
        adDetail: AdDetail,
        requestOptions: AdRequestOptions?
    ): LongformVideoResponse {
        return LongformVideoResponse().apply {
            this.commonFields = buildBaseResponse(adType, adDetail, requestOptions)
            // fullDuration comes from the longform block's fullDuration(), while the common
            // duration that fillAdFields sets through its longform branch comes from duration();
            // both stay unset if longformVideo() is null.
            adDetail.fieldSource().longformVideo()?.let { fullDuration = Converters.wrap(NumberConverters.convertLong(it.fullDuration())) }
        }
    }

    fun mapWithTapTarget(
        adType: AdType,
        adDetail: AdDetail,
        requestOptions: AdRequestOptions?
    ): TapTargetResponse {
        return TapTargetResponse().apply {
            this.commonFields = buildBaseResponse(adType, adDetail, requestOptions)
            // The tap target is read from the request options, not from the ad, so a null options
            // object or a null tap target leaves url unset.
            fillTapTarget(requestOptions?.tapTarget(), this)
        }
    }

    fun mapStoryTile(adContext: AdContext): StoryTile {
        return StoryTile().apply {
            tileCount = Converters.wrap(adContext.tileCount())
            setStoryTileIndex(NumberConverters.convert(adContext.tileIndex()))
            val interactions = adContext.tapEvents()
            // With no tap events, the tile is reported as tapped=false through converter, and
            // tileData and tiles stay unset. With at least one event, tileData gets both flags set
            // to true and the tile content is copied.
            if (interactions.isEmpty()) {
                converter.report(
                    AnalyticsEvent.STORY_AD_TILE_TAP_STATUS.withTag(
                        key = "tapped",
                        value = false.toString()
                    )
                )
            } else {
                tileData = StoryTileData().apply {
                    enabled = Converters.wrap(true)
                    tappable = Converters.wrap(true)
                }
                // Here this is the StoryTile being built, because the StoryTileData apply block
                // has already closed.
                fillStoryTile(adContext, this)
            }
        }
    }

    fun mapRemoteWebpage(
        adType: AdType,
        adDetail: AdDetail,
        requestOptions: AdRequestOptions?
    ): RemoteWebpageResponse {
        return RemoteWebpageResponse().apply {
            this.commonFields = buildBaseResponse(adType, adDetail, requestOptions)
            // Webpage metrics are read from the ad's field source, unlike tap targets, which come
            // from the request options.
            fillMetrics(adDetail.fieldSource().webpageInfo(), this)
        }
    }

    fun mapAdToMessage(
        adType: AdType,
        adDetail: AdDetail,
        requestOptions: AdRequestOptions?
    ): AdToMessageResponse {
        return AdToMessageResponse().apply {
            commonFields = buildBaseResponse(adType, adDetail, requestOptions)
        }
    }

    fun mapDeepLink(
        adType: AdType,
        adDetail: AdDetail,
        requestOptions: AdRequestOptions?
    ): DeepLinkResponse {
        return DeepLinkResponse().apply {
            commonFields = buildBaseResponse(adType, adDetail, requestOptions)
            fillResponse(adDetail.fieldSource().deepLink(), this)
        }
    }

    fun mapAdCollection(
        adDetail: AdDetail,
        requestOptions: AdRequestOptions?
    ): AdCollection {
        return AdCollection().apply {
            // The collection's own common fields are filled by hand rather than through
            // buildBaseResponse, so they never receive duration, externalUrl or adId; only the
            // per-item tap-target entries get those.
            val commonFields = CommonFields()
            fillCommonFields(commonFields, adDetail, requestOptions)
            this.commonFields = commonFields
            val collectionItems = mutableListOf<CollectionItem>()
            for (adItem in adDetail.items()) {
                // An item yields a tap-target entry only when it has no collection item info,
                // supports tap targets and the request carries a tap target. The second branch
                // needs collectionItem() to be non-null, so each item adds at most one entry, and
                // items matching neither branch are dropped. Example: items A (with info), B
                // (without info, tappable) and C (neither) with a request tap target give [itemId
                // of A, tapTarget of B].
                if (adItem.collectionItem() == null && adItem.supportsTapTarget() &&
                    requestOptions != null && requestOptions.tapTarget() != null
                ) {
                    val item = CollectionItem()
                    val tapTargetResponse = TapTargetResponse()
                    val itemFields = CommonFields()
                    // Item fields are filled as REMOTE_WEBPAGE, so duration comes from the item's
                    // duration() and never from a longform block. fillCommonFields is not run, so
                    // these entries carry no ad index or view statistics.
                    fillAdFields(AdType.REMOTE_WEBPAGE, itemFields, adItem)
                    tapTargetResponse.commonFields = itemFields
                    fillTapTarget(requestOptions.tapTarget(), tapTargetResponse)
                    item.tapTarget = tapTargetResponse
                    collectionItems.add(item)
                }
                val itemInfo = adItem.collectionItem()
                if (itemInfo != null) {
                    val item = CollectionItem()
                    item.itemId = Converters.wrap(itemInfo.itemId())
                    collectionItems.add(item)
                }
            }
            // Entries follow the order of adDetail.items(), and a detail with no qualifying items
            // gets an empty array rather than null.
            items = collectionItems.toTypedArray()
        }
    }

    fun fillTapTarget(
        tapTarget: TapTargetSource?,
        tapTargetResponse: TapTargetResponse
    ) {
        // Both the source and its url may be null, and either case leaves the response url
        // untouched.
        tapTarget?.url()?.let { tapTargetResponse.url = Converters.wrap(it) }
    }

    fun fillResponse(
        browserPreferences: AbstractFlagHolder,
        deepLinkResponse: DeepLinkResponse
    ) {
        deepLinkResponse.browserPreferences = Converters.wrap(browserPreferences.isFlag())
    }

    fun buildBaseResponse(
        adType: AdType,
        adDetail: AdDetail,
        requestOptions: AdRequestOptions?
    ): CommonFields {
        // The two fill steps write disjoint fields (request and view data versus duration,
        // external URL flag and ad id), so their order does not change the result.
        return CommonFields().apply {
            fillCommonFields(this, adDetail, requestOptions)
            fillAdFields(adType, this, adDetail.fieldSource())
        }
    }

    fun fillAdFields(
        adType: AdType,
        commonFields: CommonFields,
        adFieldSource: AdFieldSource
    ) {
        // Longform video ads take their duration from the video block. Every other type uses the
        // field source's nullable duration(), widened with toLong() before conversion. In either
        // branch a null source leaves duration unset.
        if (adType == AdType.LONGFORM_VIDEO) {
            adFieldSource.longformVideo()?.let { video ->
                commonFields.duration = Converters.wrap(NumberConverters.convertLong(video.duration()))
            }
        } else {
            adFieldSource.duration()?.let {
                commonFields.duration = Converters.wrap(
                    NumberConverters.convertLong(
                        it.toLong()
                    )
                )
            }
        }
        // These two fields are set unconditionally for every ad type.
        commonFields.externalUrl = Converters.wrap(adFieldSource.hasExternalUrl())
        commonFields.adId = Converters.wrap(adFieldSource.adId())
    }

    fun fillCommonFields(
        commonFields: CommonFields,
        adDetail: AdDetail,
        requestOptions: AdRequestOptions?
    ) {
        commonFields.adIndex = Converters.wrap(adDetail.adIndex())
        commonFields.setCreativeInfo(NumberConverters.convert(adDetail.creativeInfo()))
        commonFields.expiryTime = Converters.wrap(NumberConverters.convertLong(adDetail.expiryTime()))
        commonFields.setAdUnitId(Converters.wrap(adDetail.adUnitId()))
        // prefetch is set only when request options exist; with null options it keeps the
        // CommonFields default.
        requestOptions?.let {
            commonFields.prefetch = Converters.wrap(it.isPrefetch())
        }
        // run makes viewStats() the receiver, so the unqualified calls below read the view
        // statistics rather than members of the mapper.
        adDetail.viewStats().run {
            commonFields.viewStartTime = Converters.wrap(NumberConverters.convertLong(viewStartTime()))
            commonFields.viewEndTime = Converters.wrap(NumberConverters.convertLong(viewEndTime()))
            commonFields.setViewSource(Converters.wrap(viewSource()))
            commonFields.viewDuration = Converters.wrap(NumberConverters.convertLong(viewDuration()))
            commonFields.mediaDuration = Converters.wrap(NumberConverters.convertLong(mediaDuration()))
            commonFields.watchedDuration = Converters.wrap(NumberConverters.convertLong(watchedDuration()))
            // Quartiles are rebuilt from the raw timing array, and mapQuartiles skips negative
            // entries.
            commonFields.quartiles = mapQuartiles(quartileTimes())
        }
    }

    fun fillCollection(
        provider: ParamsProvider?,
        leadGenerationResponse: LeadGenerationResponse
    ) {
        val collection = mutableListOf<CollectionEntry>()
        if (provider != null) {
            // Each targeting entry becomes a key/value pair whose key is produced by toString().
            // The map's iteration order decides the entry order.
            provider.targetingMap().forEach { (param, value) ->
                collection.add(CollectionEntry().apply { key = Converters.wrap(param.toString()); this.value = Converters.wrap(value) })
            }
        }

        // collectionData is assigned even when provider is null, which gives an empty entries
        // array.
        leadGenerationResponse.collectionData = CollectionData().apply {
            entries = collection.toTypedArray()
        }
    }

    fun fillMetrics(
        metricsSource: MetricsSource,
        remoteWebpageResponse: RemoteWebpageResponse
    ) {
        remoteWebpageResponse.preloadEnabled = Converters.wrap(metricsSource.isPreloadEnabled())
        remoteWebpageResponse.cookiesEnabled = Converters.wrap(metricsSource.isCookiesEnabled())
        remoteWebpageResponse.heightRatio = Converters.wrap(metricsSource.heightRatio())
        remoteWebpageResponse.url = Converters.wrap(metricsSource.url())
        // The timeout is narrowed with toInt() before wrapping.
        remoteWebpageResponse.loadTimeout = Converters.wrap(metricsSource.loadTimeout().toInt())
    }

    fun fillStoryTile(
        adContext: AdContext,
        storyTile: StoryTile
    ) {
        // The tile content comes from the context, not from the tap events that gated this call.
        storyTile.tiles = adContext.tileContent().tiles()
    }

    /**
     * Reads six slots of quartiles indexed by QuartileMarker ordinals, so the array must be long
     * enough for every marker read here or indexing throws. A negative entry leaves its field
     * unset, while zero and positive values are copied. Example: with 0.0, 2.5 and -1.0 at ZERO,
     * TWENTY_FIVE and FIFTY, zero and twentyFive are set and fifty keeps its default.
     */
    fun mapQuartiles(quartiles: FloatArray): QuartileData {
        return QuartileData().apply {
            val zeroValue = quartiles[QuartileMarker.ZERO.ordinal]
            if (zeroValue >= 0) {
                zero = Converters.wrap(quartiles[QuartileMarker.ZERO.ordinal])
            }
            val twentyFiveValue = quartiles[QuartileMarker.TWENTY_FIVE.ordinal]
            if (twentyFiveValue >= 0) {
                twentyFive = Converters.wrap(quartiles[QuartileMarker.TWENTY_FIVE.ordinal])
            }
            val fiftyValue = quartiles[QuartileMarker.FIFTY.ordinal]
            if (fiftyValue >= 0) {
                fifty = Converters.wrap(quartiles[QuartileMarker.FIFTY.ordinal])
            }
            val seventyFiveValue = quartiles[QuartileMarker.SEVENTY_FIVE.ordinal]
            if (seventyFiveValue >= 0) {
                seventyFive = Converters.wrap(quartiles[QuartileMarker.SEVENTY_FIVE.ordinal])
            }
            val ninetySevenValue = quartiles[QuartileMarker.NINETY_SEVEN.ordinal]
            if (ninetySevenValue >= 0) {
                ninetySeven = Converters.wrap(quartiles[QuartileMarker.NINETY_SEVEN.ordinal])
            }
            val oneHundredValue = quartiles[QuartileMarker.ONE_HUNDRED.ordinal]
            if (oneHundredValue >= 0) {
                oneHundred = Converters.wrap(quartiles[QuartileMarker.ONE_HUNDRED.ordinal])
            }
        }
    }

    fun mapAppInstall(
        adType: AdType,
        adDetail: AdDetail,
        requestOptions: AdRequestOptions?
    ): AppInstallResponse {
        return AppInstallResponse().apply {
            commonFields = buildBaseResponse(adType, adDetail, requestOptions)
        }
    }

    /**
     * Metadata and extras are optional and are copied only when present. STORY and NO_FILL set
     * their type code here, and NO_FILL gets no format payload at all. Every other type, including
     * COLLECTION, goes through mapByAdType.
     */
    fun mapAdResponse(
        adContext: AdContext,
        adExtras: AdExtras?,
        adMetadata: AdMetadata?
    ): MappedAdResponse {
        return MappedAdResponse().apply {
            adMetadata?.let { setMetadataId(it.metadataId()) }
            when (adContext.adType()) {
                AdType.STORY -> {
                    setAdType(AdType.STORY.typeCode())
                    setStoryTile(
                        mapStoryTile(adContext = adContext)
                    )
                }

                AdType.NO_FILL -> {
                    setAdType(AdType.NO_FILL.typeCode())
                }

                else -> {
                    val adTypeHolder = adContext.adTypeHolder()
                    mapByAdType(
                        adContext.adType(),
                        adTypeHolder,
                        this,
                        adContext.requestOptions()
                    )
                }
            }
            adContext.extraInfo()?.let {
                extraInfo = Converters.wrap(it)
            }
            // adInfo is built only when hasAdInfo() is true, so on this path toAdInfo always sets
            // enabled to true.
            if (adContext.hasAdInfo()) {
                adInfo = toAdInfo(adContext = adContext)
            }
            // Size info needs both the request options and their sizeInfo(); if either is null,
            // sizeInfo stays unset.
            adContext.requestOptions()?.sizeInfo()?.let {
                sizeInfo = AdSizeInfo().apply {
                    width = Converters.wrap(it.width())
                    height = Converters.wrap(it.height())
                    density = Converters.wrap(it.density())
                    scale = Converters.wrap(it.scale())
                }
            }
            // The timings and the cached flag are set for every ad type, unlike the optional
            // blocks above.
            requestTime = Converters.wrap(adContext.requestTime())
            responseTime = Converters.wrap(adContext.responseTime())
            renderTime = Converters.wrap(adContext.renderTime())
            viewTime = Converters.wrap(adContext.viewTime())
            cached = Converters.wrap(adContext.isCached())
            adExtras?.let {
                extras = it.entries()
            }
        }
    }

    fun toAdInfo(adContext: AdContext): AdInfo {
        val adInfo = AdInfo()
        adInfo.enabled = Converters.wrap(adContext.hasAdInfo())
        // Details and label are copied only when non-null.
        adContext.adInfoDetails()?.let { adInfo.setDetails(Converters.wrap(it)) }
        adContext.adInfoLabel()?.let { adInfo.label = Converters.wrap(it) }
        return adInfo
    }

    /**
     * Writes at most one format payload into mappedAdResponse. The type code is set first so that
     * adTypeValue() can be read back. When it reads 0, the ad supports tap targets, the request
     * carries one and the type is not COLLECTION, a tap-target payload is set instead and the
     * method returns. If any of those tap-target conditions fails, control falls through to the
     * when below.
     */
    fun mapByAdType(
        adType: AdType,
        adTypeHolder: AdTypeHolder,
        mappedAdResponse: MappedAdResponse,
        adRequestOptions: AdRequestOptions?
    ) {
        mappedAdResponse.setAdType(adType.typeCode())
        if (mappedAdResponse.adTypeValue() == 0) {
            val fieldSource = adTypeHolder.adDetail().fieldSource()
            if (fieldSource.supportsTapTarget() && adRequestOptions?.tapTarget() != null && adType != AdType.COLLECTION) {
                mappedAdResponse.setTapTarget(mapWithTapTarget(
                    adType = adType,
                    adDetail = adTypeHolder.adDetail(),
                    requestOptions = adRequestOptions
                ))
                return
            }
        } else if (adType == AdType.APP_INSTALL) {
            mappedAdResponse.setAppInstall(
                mapAppInstall(
                    adType = adType,
                    adDetail = adTypeHolder.adDetail(),
                    requestOptions = adRequestOptions
                )
            )
            return
        }
        // Types without a branch here, including STORY and NO_FILL if passed in directly, throw
        // IllegalStateException.
        when (adType) {
            AdType.AD_TO_CALL ->
                mappedAdResponse.setAdToCall(
                    mapAdType(
                        adType = adType,
                        adDetail = adTypeHolder.adDetail(),
                        requestOptions = adRequestOptions
                    )
                )

            AdType.AD_TO_MESSAGE ->
                mappedAdResponse.setAdToMessage(
                    mapAdToMessage(
                        adType = adType,
                        adDetail = adTypeHolder.adDetail(),
                        requestOptions = adRequestOptions
                    )
                )

            AdType.AD_TO_PLACE ->
                mappedAdResponse.setAdToPlace(
                    mapAdToPlace(
                        adDetail = adTypeHolder.adDetail(),
                        requestOptions = adRequestOptions
                    )
                )

            AdType.AD_TO_LENS ->
                mappedAdResponse.setAdToLens(
                    mapAdWithMedia(
                        adType = adType,
                        adDetail = adTypeHolder.adDetail(),
                        requestOptions = adRequestOptions
                    )
                )

            AdType.APP_INSTALL ->
                mappedAdResponse.setAppInstall(
                    mapAppInstall(
                        adType = adType,
                        adDetail = adTypeHolder.adDetail(),
                        requestOptions = adRequestOptions
                    )
                )

            AdType.COLLECTION ->
                mappedAdResponse.setCollection(
                    mapAdCollection(
                        adDetail = adTypeHolder.adDetail(),
                        requestOptions = adRequestOptions
                    )
                )

            AdType.DEEP_LINK_ATTACHMENT -> {
                mappedAdResponse.setDeepLink(mapDeepLink(
                    adType = adType,
                    adDetail = adTypeHolder.adDetail(),
                    requestOptions = adRequestOptions
                ))
            }

            AdType.LEAD_GENERATION ->
                mappedAdResponse.setLeadGeneration(
                    mapLeadGeneration(
                        adType = adType,
                        adDetail = adTypeHolder.adDetail(),
                        requestOptions = adRequestOptions
                    )
                )

            AdType.LONGFORM_VIDEO -> {
                mappedAdResponse.setLongformVideo(mapLongformVideo(
                    adType = adType,
                    adDetail = adTypeHolder.adDetail(),
                    requestOptions = adRequestOptions
                ))
            }

            AdType.REMOTE_WEBPAGE ->
                mappedAdResponse.setRemoteWebpage(
                    mapRemoteWebpage(
                        adType = adType,
                        adDetail = adTypeHolder.adDetail(),
                        requestOptions = adRequestOptions
                    )
                )

            AdType.THREE_V ->
                mappedAdResponse.setThreeV(
                    mapThreeV(
                        adType = adType,
                        adDetail = adTypeHolder.adDetail(),
                        requestOptions = adRequestOptions
                    )
                )

            else -> throw IllegalStateException("Unsupported adType value = $adType")
        }
    }
}
