/*
 * Holds one ad's identifiers, request, response and per-ad state. Identity and request data are
 * fixed at construction, while the response, skip reason, cache entry, signals, media state,
 * preload data and snap collections can be reassigned. equals, hashCode and toString cover all
 * sixteen fields, so two entities with equal contents are interchangeable as values. A changed
 * variant is built with copy, or with copyWithDefaults, whose bit mask picks which fields come
 * from the source entity; the masked constructor fills defaults with the same bit layout.
 * generateSnapIds rebuilds the snap id list and its matching entity map together from the client
 * id.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class AdEntity {
    /**
     * Kept in step with the keys of adSnapEntities: generateSnapIds fills both from the same ids
     * in the same order. Both fields are public and non-final, so any reassignment from outside
     * must replace both to keep that pairing.
     */
    public List<String> snapIds;
    public Map<String, AdSnapEntity> adSnapEntities;
    /**
     * The final fields here and below are fixed for the entity's life; a different client id,
     * request, lifecycle info, clear flag or metadata needs a new entity from copy. adClientId is
     * also the seed for every generated snap id.
     */
    public final String adClientId;
    public final AdRequest adRequest;
    public AdRequestResponse adRequestResponse;
    public final AdLifecycleInfo adLifecycleInfo;
    public AdSkipReason adSkipReason;
    public final boolean shouldClearOnSessionEnd;
    public final AdMetadata adMetadata;
    /**
     * Filled from the parameter named adRequestOptions in the constructors and in copy, and from
     * mask bit 512 in copyWithDefaults.
     */
    public AdRequestOptions adTrackContext;
    public AdCacheEntry adCacheEntry;
    public PetraAdSignals petraAdSignals;
    public AdMediaState adMediaState;
    public AdLoggingInfo adLoggingInfo;
    public String preloadId;
    public WebPreloadState webPreloadState;

    public final AdLifecycleInfo getAdLifecycleInfo() {
        return this.adLifecycleInfo;
    }

    public final String getAdClientId() {
        return this.adClientId;
    }

    public final AdRequest getAdRequest() {
        return this.adRequest;
    }

    public final AdRequestResponse getAdRequestResponse() {
        return this.adRequestResponse;
    }

    public final void setAdRequestResponse(AdRequestResponse adRequestResponse) {
        this.adRequestResponse = adRequestResponse;
    }

    public final AdSkipReason getAdSkipReason() {
        return this.adSkipReason;
    }

    public final void setAdSkipReason(AdSkipReason adSkipReason) {
        this.adSkipReason = adSkipReason;
    }

    public final void setAdCacheEntry(AdCacheEntry adCacheEntry) {
        this.adCacheEntry = adCacheEntry;
    }

    public final void setPetraAdSignals(PetraAdSignals adSignals) {
        this.petraAdSignals = adSignals;
    }

    public final AdRequestOptions getAdTrackContext() {
        return this.adTrackContext;
    }

    public final void setAdTrackContext(AdRequestOptions adRequestOptions) {
        this.adTrackContext = adRequestOptions;
    }

    public final PetraAdSignals getPetraAdSignals() {
        return this.petraAdSignals;
    }

    /**
     * Not stored: both this and getAdRequestConfig read through adRequest's targeting params on
     * every call, so they reflect whatever those params currently return.
     */
    public final AdRequestInfo getAdRequestInfo() {
        return this.adRequest.getTargetingParams().getRequestInfo();
    }

    public final AdRequestConfig getAdRequestConfig() {
        return this.adRequest.getTargetingParams().getRequestConfig();
    }

    public final AdLoggingInfo getAdLoggingInfo() {
        return this.adLoggingInfo;
    }

    // Replaces the snap ids and snap entities with count newly generated ones.
    public final void generateSnapIds(int count) {
        // New collections are built first and assigned only after the loop, so if the generator
        // throws part way, the entity keeps its previous list and map untouched. Because fresh
        // objects are assigned, a copy that shares the old list and map is not affected.
        List<String> snapIds = new ArrayList<>();
        Map<String, AdSnapEntity> adSnapEntities = new LinkedHashMap<>();
        // A count of 0 or less skips the loop and leaves both fields empty. For count 3, indexes
        // 0, 1 and 2 each yield one id; the list holds them in index order, and the LinkedHashMap
        // iterates its entries in that same order.
        for (int index = 0; index < count; index++) {
            String adSnapId = SnapIdGenerator.INSTANCE.generate(this.adClientId, index);
            snapIds.add(adSnapId);
            // put replaces an existing key, so if two indexes ever yielded the same id the list
            // would hold it twice while the map keeps a single entry.
            adSnapEntities.put(adSnapId, new AdSnapEntity(adSnapId, null, 2, null));
        }
        this.snapIds = snapIds;
        this.adSnapEntities = adSnapEntities;
    }

    /**
     * Each of the sixteen fields has one mask bit, in declaration order of the copy parameters:
     * bit 1 adClientId, 2 snapIds, 4 adSnapEntities, 8 adRequest, up to 32768 webPreloadState. A
     * set bit takes the value from adEntity and ignores the argument; a clear bit uses the
     * argument. For mask 80 (16 + 64), adRequestResponse and adSkipReason come from adEntity and
     * every other field from the arguments. marker is not read.
     */
    public static AdEntity copyWithDefaults(AdEntity adEntity, String adClientId, List snapIds, Map adSnapEntities, AdRequest adRequest, AdRequestResponse adRequestResponse, AdLifecycleInfo adLifecycleInfo, AdSkipReason adSkipReason, boolean shouldClearOnSessionEnd, AdMetadata adMetadata, AdRequestOptions adRequestOptions, AdCacheEntry adCacheEntry, PetraAdSignals adSignals, AdMediaState adMediaState, AdLoggingInfo adLoggingInfo, String preloadId, WebPreloadState webPreloadState, int mask, Object marker) {
        return adEntity.copy((mask & 1) != 0 ? adEntity.adClientId : adClientId, (mask & 2) != 0 ? adEntity.snapIds : snapIds, (mask & 4) != 0 ? adEntity.adSnapEntities : adSnapEntities, (mask & 8) != 0 ? adEntity.adRequest : adRequest, (mask & 16) != 0 ? adEntity.adRequestResponse : adRequestResponse, (mask & 32) != 0 ? adEntity.adLifecycleInfo : adLifecycleInfo, (mask & 64) != 0 ? adEntity.adSkipReason : adSkipReason, (mask & 128) != 0 ? adEntity.shouldClearOnSessionEnd : shouldClearOnSessionEnd, (mask & 256) != 0 ? adEntity.adMetadata : adMetadata, (mask & 512) != 0 ? adEntity.adTrackContext : adRequestOptions, (mask & 1024) != 0 ? adEntity.adCacheEntry : adCacheEntry, (mask & 2048) != 0 ? adEntity.petraAdSignals : adSignals, (mask & 4096) != 0 ? adEntity.adMediaState : adMediaState, (mask & 8192) != 0 ? adEntity.adLoggingInfo : adLoggingInfo, (mask & 16384) != 0 ? adEntity.preloadId : preloadId, (mask & 32768) != 0 ? adEntity.webPreloadState : webPreloadState);
    }

    /**
     * The constructor stores every argument by reference, so a copy given this entity's snapIds or
     * adSnapEntities shares the same list and map objects with it; mutating them in place changes
     * both entities.
     */
    public final AdEntity copy(String adClientId, List<String> snapIds, Map<String, AdSnapEntity> adSnapEntities, AdRequest adRequest, AdRequestResponse adRequestResponse, AdLifecycleInfo adLifecycleInfo, AdSkipReason adSkipReason, boolean shouldClearOnSessionEnd, AdMetadata adMetadata, AdRequestOptions adRequestOptions, AdCacheEntry adCacheEntry, PetraAdSignals adSignals, AdMediaState adMediaState, AdLoggingInfo adLoggingInfo, String preloadId, WebPreloadState webPreloadState) {
        return new AdEntity(adClientId, snapIds, adSnapEntities, adRequest, adRequestResponse, adLifecycleInfo, adSkipReason, shouldClearOnSessionEnd, adMetadata, adRequestOptions, adCacheEntry, adSignals, adMediaState, adLoggingInfo, preloadId, webPreloadState);
    }

    /**
     * Compares all sixteen fields with Intrinsics.areEqual, which treats two nulls as equal and
     * otherwise calls equals. Since many of these fields can be reassigned, equality and the hash
     * change after a setter or generateSnapIds; an entity must not be changed while it is a key in
     * a hash-based collection.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AdEntity)) {
            return false;
        }
        AdEntity adEntity = (AdEntity) other;
        return Intrinsics.areEqual(this.adClientId, adEntity.adClientId) && Intrinsics.areEqual(this.snapIds, adEntity.snapIds) && Intrinsics.areEqual(this.adSnapEntities, adEntity.adSnapEntities) && Intrinsics.areEqual(this.adRequest, adEntity.adRequest) && Intrinsics.areEqual(this.adRequestResponse, adEntity.adRequestResponse) && Intrinsics.areEqual(this.adLifecycleInfo, adEntity.adLifecycleInfo) && Intrinsics.areEqual(this.adSkipReason, adEntity.adSkipReason) && this.shouldClearOnSessionEnd == adEntity.shouldClearOnSessionEnd && Intrinsics.areEqual(this.adMetadata, adEntity.adMetadata) && Intrinsics.areEqual(this.adTrackContext, adEntity.adTrackContext) && Intrinsics.areEqual(this.adCacheEntry, adEntity.adCacheEntry) && Intrinsics.areEqual(this.petraAdSignals, adEntity.petraAdSignals) && Intrinsics.areEqual(this.adMediaState, adEntity.adMediaState) && Intrinsics.areEqual(this.adLoggingInfo, adEntity.adLoggingInfo) && Intrinsics.areEqual(this.preloadId, adEntity.preloadId) && Intrinsics.areEqual(this.webPreloadState, adEntity.webPreloadState);
    }

    @Override
    public int hashCode() {
        String adClientId = this.adClientId;
        // Standard 31-multiplier fold over the fields in the same order as equals, with null
        // counted as 0; reordering fields here changes every hash value.
        int hashCode = (adClientId != null ? adClientId.hashCode() : 0) * 31;
        List<String> snapIds = this.snapIds;
        int hashCode2 = (hashCode + (snapIds != null ? snapIds.hashCode() : 0)) * 31;
        Map<String, AdSnapEntity> adSnapEntities = this.adSnapEntities;
        int hashCode3 = (hashCode2 + (adSnapEntities != null ? adSnapEntities.hashCode() : 0)) * 31;
        AdRequest adRequest = this.adRequest;
        int hashCode4 = (hashCode3 + (adRequest != null ? adRequest.hashCode() : 0)) * 31;
        AdRequestResponse adRequestResponse = this.adRequestResponse;
        int hashCode5 = (hashCode4 + (adRequestResponse != null ? adRequestResponse.hashCode() : 0)) * 31;
        AdLifecycleInfo adLifecycleInfo = this.adLifecycleInfo;
        int hashCode6 = (hashCode5 + (adLifecycleInfo != null ? adLifecycleInfo.hashCode() : 0)) * 31;
        AdSkipReason adSkipReason = this.adSkipReason;
        int hashCode7 = (hashCode6 + (adSkipReason != null ? adSkipReason.hashCode() : 0)) * 31;
        // The boolean contributes 1 for true and 0 for false before the next multiplication.
        int hashCodeFlag = (hashCode7 + (this.shouldClearOnSessionEnd ? 1 : 0)) * 31;
        AdMetadata adMetadata = this.adMetadata;
        int hashCode8 = (hashCodeFlag + (adMetadata != null ? adMetadata.hashCode() : 0)) * 31;
        AdRequestOptions adRequestOptions = this.adTrackContext;
        int hashCode9 = (hashCode8 + (adRequestOptions != null ? adRequestOptions.hashCode() : 0)) * 31;
        AdCacheEntry adCacheEntry = this.adCacheEntry;
        int hashCode10 = (hashCode9 + (adCacheEntry != null ? adCacheEntry.hashCode() : 0)) * 31;
        PetraAdSignals adSignals = this.petraAdSignals;
        int hashCode11 = (hashCode10 + (adSignals != null ? adSignals.hashCode() : 0)) * 31;
        AdMediaState adMediaState = this.adMediaState;
        int hashCode12 = (hashCode11 + (adMediaState != null ? adMediaState.hashCode() : 0)) * 31;
        AdLoggingInfo adLoggingInfo = this.adLoggingInfo;
        int hashCode13 = (hashCode12 + (adLoggingInfo != null ? adLoggingInfo.hashCode() : 0)) * 31;
        String preloadId = this.preloadId;
        int hashCode14 = (hashCode13 + (preloadId != null ? preloadId.hashCode() : 0)) * 31;
        WebPreloadState webPreloadState = this.webPreloadState;
        return hashCode14 + (webPreloadState != null ? webPreloadState.hashCode() : 0);
    }

    @Override
    public String toString() {
        // Every field is printed, including nested objects through their own toString, so the text
        // can be long when the request and response are large.
        return "AdEntity(adClientId=" + this.adClientId + ", snapIds=" + this.snapIds + ", adSnapEntities=" + this.adSnapEntities + ", adRequest=" + this.adRequest + ", adRequestResponse=" + this.adRequestResponse + ", adLifecycleInfo=" + this.adLifecycleInfo + ", adSkipReason=" + this.adSkipReason + ", shouldClearOnSessionEnd=" + this.shouldClearOnSessionEnd + ", adMetadata=" + this.adMetadata + ", adTrackContext=" + this.adTrackContext + ", adCacheEntry=" + this.adCacheEntry + ", petraAdSignals=" + this.petraAdSignals + ", adMediaState=" + this.adMediaState + ", adLoggingInfo=" + this.adLoggingInfo + ", preloadId=" + this.preloadId + ", webPreloadState=" + this.webPreloadState + ")";
    }

    /**
     * Stores each argument as given, with no null checks and no defaults; the masked constructor
     * below is the one that substitutes defaults.
     */
    public AdEntity(String adClientId, List<String> snapIds, Map<String, AdSnapEntity> adSnapEntities, AdRequest adRequest, AdRequestResponse adRequestResponse, AdLifecycleInfo adLifecycleInfo, AdSkipReason adSkipReason, boolean shouldClearOnSessionEnd, AdMetadata adMetadata, AdRequestOptions adRequestOptions, AdCacheEntry adCacheEntry, PetraAdSignals adSignals, AdMediaState mediaState, AdLoggingInfo adLoggingInfo, String preloadId, WebPreloadState webPreloadState) {
        this.adClientId = adClientId;
        this.snapIds = snapIds;
        this.adSnapEntities = adSnapEntities;
        this.adRequest = adRequest;
        this.adRequestResponse = adRequestResponse;
        this.adLifecycleInfo = adLifecycleInfo;
        this.adSkipReason = adSkipReason;
        this.shouldClearOnSessionEnd = shouldClearOnSessionEnd;
        this.adMetadata = adMetadata;
        this.adTrackContext = adRequestOptions;
        this.adCacheEntry = adCacheEntry;
        this.petraAdSignals = adSignals;
        this.adMediaState = mediaState;
        this.adLoggingInfo = adLoggingInfo;
        this.preloadId = preloadId;
        this.webPreloadState = webPreloadState;
    }

    public AdEntity(String adClientId, List snapIds, Map adSnapEntities, AdRequest adRequest, AdRequestResponse adRequestResponse, AdLifecycleInfo adLifecycleInfo, AdSkipReason adSkipReason, boolean shouldClearOnSessionEnd, AdMetadata adMetadata, AdRequestOptions adRequestOptions, AdCacheEntry adCacheEntry, PetraAdSignals adSignals, AdMediaState mediaState, AdLoggingInfo adLoggingInfo, String preloadId, WebPreloadState webPreloadState, int mask, DefaultConstructorMarker marker) {
        // Bits 16, 32, 256, 512, 1024, 2048 and 16384 replace their argument with null; 64 gives
        // AdSkipReason.None, 128 gives false, 4096 gives AdMediaState.AD_RESOLVING and 32768 gives
        // WebPreloadState.NOT_STARTED. Bits 1, 2, 4, 8 and 8192 have no default, so client id,
        // snap ids, snap entities, request and logging info always come from the arguments.
        // Example: mask 4160 (64 + 4096) yields skip reason None and media state AD_RESOLVING.
        this(adClientId, snapIds, adSnapEntities, adRequest, (mask & 16) != 0 ? null : adRequestResponse, (mask & 32) != 0 ? null : adLifecycleInfo, (mask & 64) != 0 ? AdSkipReason.None : adSkipReason, (mask & 128) != 0 ? false : shouldClearOnSessionEnd, (mask & 256) != 0 ? null : adMetadata, (mask & 512) != 0 ? null : adRequestOptions, (mask & 1024) != 0 ? null : adCacheEntry, (mask & 2048) != 0 ? null : adSignals, (mask & 4096) != 0 ? AdMediaState.AD_RESOLVING : mediaState, adLoggingInfo, (mask & 16384) != 0 ? null : preloadId, (mask & 32768) != 0 ? WebPreloadState.NOT_STARTED : webPreloadState);
    }
}
