/*
 * Holds the values describing one ad event: ad identity and position, type and product, skip and
 * load state, deep-link and app-install outcome, remote web page load results, collection
 * interaction, entry and exit events, report data and submitted lead-generation fields. Every
 * field is final and set once by the full constructor, which stores the arguments as given. The
 * mask constructor substitutes defaults for flagged trailing arguments and then delegates to it.
 * equals, hashCode and toString each cover the same thirty fields in constructor order, so
 * instances built from equal arguments compare equal and hash alike, which lets them serve as map
 * keys or set members.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.collections.MapsKt;

import java.util.Map;

/**
 * Adding or removing a field means updating both constructors, the mask bit sequence, equals,
 * hashCode and toString together. The field declarations below are in a different order from the
 * constructor, and those methods all follow the constructor order, not this one.
 */
public final class AdEventParams {
	public final AdReportData adReportData;
	public final AdSkipReason adSkipReason;
	public final String loggingStoryId;
	public final String adClientId;
	public final int adIndexPos;
	public final String adDeepLinkUri;
	public final String adSnapId;
	public final boolean isUnskippable;
	public final String adAppInstallUri;
	/**
	 * Held as a long, so hashCode folds it to an int; different durations can share a hash without
	 * affecting equals.
	 */
	public final long adTopSnapMediaDurationMillis;
	public final AdType adType;
	public final int adSnapIndex;
	public final EntryEvent entryEvent;
	public final AdRequestOptions adTrackContext;
	public final boolean deepLinkFallbackToWebView;
	public final AdType collectionAttachmentAdType;
	public final long longformVideoViewTimeMillis;
	/**
	 * Stored as a long and folded in hashCode like the durations; it becomes 0 when the mask
	 * constructor applies its default.
	 */
	public final long remoteWebPageFirstPageErrorCode;
	public final boolean remoteWebPageLoadedOnEntry;
	public final boolean isSwipeToCallOrMessage;
	/**
	 * When the mask constructor applies its default this becomes ExitEvent.OTHER, not null, unlike
	 * the other defaulted object fields.
	 */
	public final ExitEvent exitEvent;
	public final boolean deepLinkFromCard;
	/**
	 * Defaults to an empty map through the mask constructor, but the full constructor accepts
	 * null. The map is held by reference, so changing it after construction changes later equals,
	 * hashCode and toString results.
	 */
	public final Map<LeadGenerationField, String> leadGenerationSubmittedFields;
	public final AdProduct adProduct;
	/**
	 * Boxed so it can be null, which is its default; equals compares it with areEqual rather than
	 * ==, so equal values held in distinct Integer objects still match.
	 */
	public final Integer collectionAdInteractionIndexPos;
	public final boolean isLoaded;
	public final String deepLinkInteractedUri;
	public final boolean deepLinkFallbackToAppStore;
	public final boolean remoteWebPageLoadedOnExit;
	public final long remoteWebPageVisibleLoadTimeMillis;

    /**
     * The fields are public, so these accessors only mirror them for callers that use getter
     * syntax.
     */
    public final AdType getAdType() {
        return this.adType;
    }

    public final Integer getCollectionAdInteractionIndexPos() {
        return this.collectionAdInteractionIndexPos;
    }

    public final AdType getCollectionAttachmentAdType() {
        return this.collectionAttachmentAdType;
    }

    public final boolean getDeepLinkFallbackToAppStore() {
        return this.deepLinkFallbackToAppStore;
    }

    public final boolean getDeepLinkFallbackToWebView() {
        return this.deepLinkFallbackToWebView;
    }

    public final boolean getDeepLinkFromCard() {
        return this.deepLinkFromCard;
    }

    public final String getDeepLinkInteractedUri() {
        return this.deepLinkInteractedUri;
    }

    public final boolean getRemoteWebPageLoadedOnExit() {
        return this.remoteWebPageLoadedOnExit;
    }

    public final long getRemoteWebPageVisibleLoadTimeMillis() {
        return this.remoteWebPageVisibleLoadTimeMillis;
    }

    public final long getRemoteWebPageFirstPageErrorCode() {
        return this.remoteWebPageFirstPageErrorCode;
    }

    public final boolean getRemoteWebPageLoadedOnEntry() {
        return this.remoteWebPageLoadedOnEntry;
    }

	@Override
	public boolean equals(Object other) {
		// The same reference is equal without comparing any field.
		if(this == other) return true;
		else if(other instanceof AdEventParams) {
			// Fields are checked in constructor order, and the first mismatch falls through to the
			// final return false. areEqual treats two nulls as equal and otherwise calls equals on
			// this object's value, so object fields compare by their own equals rather than by
			// reference.
			if(Intrinsics.areEqual(adClientId, ((AdEventParams) other).adClientId)) {
				if(adSnapIndex == ((AdEventParams) other).adSnapIndex) {
					if(Intrinsics.areEqual(adSnapId, ((AdEventParams) other).adSnapId)) {
						// Primitive fields use ==, so longs and ints must match exactly; no
						// tolerance is applied to durations or times.
						if(adTopSnapMediaDurationMillis == ((AdEventParams) other).adTopSnapMediaDurationMillis) {
							if(adIndexPos == ((AdEventParams) other).adIndexPos) {
								if(Intrinsics.areEqual(adType, ((AdEventParams) other).adType)) {
									if(Intrinsics.areEqual(loggingStoryId, ((AdEventParams) other).loggingStoryId)) {
										// Boolean flags compare directly; false is also the mask
										// default for every flag, so a defaulted flag equals an
										// explicit false.
										if(isUnskippable == ((AdEventParams) other).isUnskippable) {
											if(Intrinsics.areEqual(adProduct, ((AdEventParams) other).adProduct)) {
                                                if(isLoaded == ((AdEventParams) other).isLoaded) {
                                                    if(Intrinsics.areEqual(adSkipReason, ((AdEventParams) other).adSkipReason)) {
                                                        if(Intrinsics.areEqual(adTrackContext, ((AdEventParams) other).adTrackContext)) {
                                                            if(Intrinsics.areEqual(adDeepLinkUri, ((AdEventParams) other).adDeepLinkUri)) {
                                                                if(deepLinkFromCard == ((AdEventParams) other).deepLinkFromCard) {
                                                                    if(deepLinkFallbackToAppStore == ((AdEventParams) other).deepLinkFallbackToAppStore) {
                                                                        if(deepLinkFallbackToWebView == ((AdEventParams) other).deepLinkFallbackToWebView) {
                                                                            if(Intrinsics.areEqual(deepLinkInteractedUri, ((AdEventParams) other).deepLinkInteractedUri)) {
                                                                                if(Intrinsics.areEqual(adAppInstallUri, ((AdEventParams) other).adAppInstallUri)) {
                                                                                    if(longformVideoViewTimeMillis == ((AdEventParams) other).longformVideoViewTimeMillis) {
                                                                                        if(remoteWebPageLoadedOnEntry == ((AdEventParams) other).remoteWebPageLoadedOnEntry) {
                                                                                            if(remoteWebPageLoadedOnExit == ((AdEventParams) other).remoteWebPageLoadedOnExit) {
                                                                                                if(remoteWebPageVisibleLoadTimeMillis == ((AdEventParams) other).remoteWebPageVisibleLoadTimeMillis) {
                                                                                                    if(remoteWebPageFirstPageErrorCode == ((AdEventParams) other).remoteWebPageFirstPageErrorCode) {
                                                                                                        // null and 0 are different here, so a missing
                                                                                                        // interaction position does not equal position zero.
                                                                                                        if(Intrinsics.areEqual(collectionAdInteractionIndexPos, ((AdEventParams) other).collectionAdInteractionIndexPos)) {
                                                                                                            if(Intrinsics.areEqual(collectionAttachmentAdType, ((AdEventParams) other).collectionAttachmentAdType)) {
                                                                                                                // Two instances that both took the mask default hold
                                                                                                                // ExitEvent.OTHER and match here; one built with a
                                                                                                                // null exitEvent does not match either of them.
                                                                                                                if(Intrinsics.areEqual(exitEvent, ((AdEventParams) other).exitEvent)) {
                                                                                                                    if(isSwipeToCallOrMessage == ((AdEventParams) other).isSwipeToCallOrMessage) {
                                                                                                                        if(Intrinsics.areEqual(adReportData, ((AdEventParams) other).adReportData)) {
                                                                                                                            if(Intrinsics.areEqual(entryEvent, ((AdEventParams) other).entryEvent)) {
                                                                                                                                // The lead-generation maps compare by entries, so
                                                                                                                                // two maps with the same pairs in a different
                                                                                                                                // insertion order are equal.
                                                                                                                                if(Intrinsics.areEqual(leadGenerationSubmittedFields, ((AdEventParams) other).leadGenerationSubmittedFields)) return true;
                                                                                                                            }
                                                                                                                        }
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
			}
			// Reached when other is an AdEventParams but at least one field differs.
			return false;
		}
		// null and objects of any other class are never equal; the class is final, so no subclass
		// can make the comparison asymmetric.
		return false;
	}

	@Override
	public int hashCode() {
		// Combines the same thirty fields as equals, so equal objects get equal hashes. Each step
		// computes 31 * result + fieldHash, null fields contribute 0, and int overflow simply
		// wraps.
		int result = adClientId != null ? adClientId.hashCode() : 0;
		// Two steps folded into one line: with adClientId null, adSnapIndex 2 and adSnapId null
		// the value is 31 * (31 * 0 + 2) + 0 = 62.
		result = 31 * (31 * result + adSnapIndex) + (adSnapId != null ? adSnapId.hashCode() : 0);
		// A long is reduced to an int by XORing its high and low 32 bits; for 0x100000002 that is
		// 1 ^ 2 = 3. The other long fields below use the same fold.
		result = 31 * (result * 31 + (int)(adTopSnapMediaDurationMillis ^ adTopSnapMediaDurationMillis >>> 32)) + adIndexPos;
		result = 31 * result + (adType != null ? adType.hashCode() : 0);
		// Booleans add 1 for true and 0 for false, rather than the 1231 and 1237 of
		// Boolean.hashCode.
		result = 31 * (31 * result + (loggingStoryId != null ? loggingStoryId.hashCode() : 0)) + (isUnskippable ? 1 : 0);
		result = 31 * (result * 31 + (adProduct != null ? adProduct.hashCode() : 0)) + (isLoaded ? 1 : 0);
		result = 31 * (result * 31 + (adSkipReason != null ? adSkipReason.hashCode() : 0)) + (adTrackContext != null ? adTrackContext.hashCode() : 0);
		result = 31 * result + (adDeepLinkUri != null ? adDeepLinkUri.hashCode() : 0);
		result = 31 * result + (deepLinkFromCard ? 1 : 0);
		result = 31 * result + (deepLinkFallbackToAppStore ? 1 : 0);
		result = 31 * result + (deepLinkFallbackToWebView ? 1 : 0);
		result = 31 * result + (deepLinkInteractedUri != null ? deepLinkInteractedUri.hashCode() : 0);
		result = 31 * (result * 31 + (adAppInstallUri != null ? adAppInstallUri.hashCode() : 0)) + (int)(longformVideoViewTimeMillis ^ longformVideoViewTimeMillis >>> 32);
		result = 31 * result + (remoteWebPageLoadedOnEntry ? 1 : 0);
		result = 31 * result + (remoteWebPageLoadedOnExit ? 1 : 0);
		result = 31 * result + (int)(remoteWebPageVisibleLoadTimeMillis ^ remoteWebPageVisibleLoadTimeMillis >>> 32);
		result = 31 * result + (int)(remoteWebPageFirstPageErrorCode ^ remoteWebPageFirstPageErrorCode >>> 32);
		result = 31 * result + (collectionAdInteractionIndexPos != null ? collectionAdInteractionIndexPos.hashCode() : 0);
		result = 31 * (result * 31 + (collectionAttachmentAdType != null ? collectionAttachmentAdType.hashCode() : 0)) + (exitEvent != null ? exitEvent.hashCode() : 0);
		result = 31 * result + (isSwipeToCallOrMessage ? 1 : 0);
		result = 31 * result + (adReportData != null ? adReportData.hashCode() : 0);
		// A map's hash is the sum of its entry hashes, so it also ignores insertion order, in line
		// with the map comparison in equals.
		result = 31 * (result * 31 + (entryEvent != null ? entryEvent.hashCode() : 0)) + (leadGenerationSubmittedFields != null ? leadGenerationSubmittedFields.hashCode() : 0);
		// Because overflow wraps, the result can be negative.
		return result;
	}

    @Override
    public String toString() {
        // Prints every field in constructor order as name=value; null fields print as null and the
        // map uses its own toString, so the text grows with the number of submitted lead fields.
        return "AdEventParams(adClientId=" + this.adClientId + ", adSnapIndex=" + this.adSnapIndex + ", adSnapId=" + this.adSnapId + ", adTopSnapMediaDurationMillis=" + this.adTopSnapMediaDurationMillis + ", adIndexPos=" + this.adIndexPos + ", adType=" + this.adType + ", loggingStoryId=" + this.loggingStoryId + ", isUnskippable=" + this.isUnskippable + ", adProduct=" + this.adProduct + ", isLoaded=" + this.isLoaded + ", adSkipReason=" + this.adSkipReason + ", adTrackContext=" + this.adTrackContext + ", adDeepLinkUri=" + this.adDeepLinkUri + ", deepLinkFromCard=" + this.deepLinkFromCard + ", deepLinkFallbackToAppStore=" + this.deepLinkFallbackToAppStore + ", deepLinkFallbackToWebView=" + this.deepLinkFallbackToWebView + ", deepLinkInteractedUri=" + this.deepLinkInteractedUri + ", adAppInstallUri=" + this.adAppInstallUri + ", longformVideoViewTimeMillis=" + this.longformVideoViewTimeMillis + ", remoteWebPageLoadedOnEntry=" + this.remoteWebPageLoadedOnEntry + ", remoteWebPageLoadedOnExit=" + this.remoteWebPageLoadedOnExit + ", remoteWebPageVisibleLoadTimeMillis=" + this.remoteWebPageVisibleLoadTimeMillis + ", remoteWebPageFirstPageErrorCode=" + this.remoteWebPageFirstPageErrorCode + ", collectionAdInteractionIndexPos=" + this.collectionAdInteractionIndexPos + ", collectionAttachmentAdType=" + this.collectionAttachmentAdType + ", exitEvent=" + this.exitEvent + ", isSwipeToCallOrMessage=" + this.isSwipeToCallOrMessage + ", adReportData=" + this.adReportData + ", entryEvent=" + this.entryEvent + ", leadGenerationSubmittedFields=" + this.leadGenerationSubmittedFields + ")";
    }

    public AdEventParams(String adClientId, int adSnapIndex, String adSnapId, long adTopSnapMediaDurationMillis, int adIndexPos, AdType adType, String loggingStoryId, boolean isUnskippable, AdProduct adProduct, boolean isLoaded, AdSkipReason adSkipReason, AdRequestOptions adTrackContext, String adDeepLinkUri, boolean deepLinkFromCard, boolean deepLinkFallbackToAppStore, boolean deepLinkFallbackToWebView, String deepLinkInteractedUri, String adAppInstallUri, long longformVideoViewTimeMillis, boolean remoteWebPageLoadedOnEntry, boolean remoteWebPageLoadedOnExit, long remoteWebPageVisibleLoadTimeMillis, long remoteWebPageFirstPageErrorCode, Integer collectionAdInteractionIndexPos, AdType collectionAttachmentAdType, ExitEvent exitEvent, boolean isSwipeToCallOrMessage, AdReportData adReportData, EntryEvent entryEvent, Map<LeadGenerationField, String> leadGenerationSubmittedFields) {
        // Each argument is stored as given, with no null checks, range checks or copies, so
        // negative positions, durations or error codes are kept unchanged.
        this.adClientId = adClientId;
        this.adSnapIndex = adSnapIndex;
        this.adSnapId = adSnapId;
        this.adTopSnapMediaDurationMillis = adTopSnapMediaDurationMillis;
        this.adIndexPos = adIndexPos;
        this.adType = adType;
        this.loggingStoryId = loggingStoryId;
        this.isUnskippable = isUnskippable;
        this.adProduct = adProduct;
        this.isLoaded = isLoaded;
        this.adSkipReason = adSkipReason;
        this.adTrackContext = adTrackContext;
        this.adDeepLinkUri = adDeepLinkUri;
        this.deepLinkFromCard = deepLinkFromCard;
        this.deepLinkFallbackToAppStore = deepLinkFallbackToAppStore;
        this.deepLinkFallbackToWebView = deepLinkFallbackToWebView;
        this.deepLinkInteractedUri = deepLinkInteractedUri;
        this.adAppInstallUri = adAppInstallUri;
        this.longformVideoViewTimeMillis = longformVideoViewTimeMillis;
        this.remoteWebPageLoadedOnEntry = remoteWebPageLoadedOnEntry;
        this.remoteWebPageLoadedOnExit = remoteWebPageLoadedOnExit;
        this.remoteWebPageVisibleLoadTimeMillis = remoteWebPageVisibleLoadTimeMillis;
        this.remoteWebPageFirstPageErrorCode = remoteWebPageFirstPageErrorCode;
        this.collectionAdInteractionIndexPos = collectionAdInteractionIndexPos;
        this.collectionAttachmentAdType = collectionAttachmentAdType;
        this.exitEvent = exitEvent;
        this.isSwipeToCallOrMessage = isSwipeToCallOrMessage;
        this.adReportData = adReportData;
        this.entryEvent = entryEvent;
        this.leadGenerationSubmittedFields = leadGenerationSubmittedFields;
    }

    // Bits set in mask replace the matching trailing parameters with their defaults.
    public AdEventParams(String adClientId,
                         int adSnapIndex,
                         String adSnapId,
                         long adTopSnapMediaDurationMillis,
                         int adIndexPos,
                         AdType adType,
                         String loggingStoryId,
                         boolean isUnskippable,
                         AdProduct adProduct,
                         boolean isLoaded,
                         AdSkipReason adSkipReason,
                         AdRequestOptions adTrackContext,
                         String adDeepLinkUri,
                         boolean deepLinkFromCard,
                         boolean deepLinkFallbackToAppStore,
                         boolean deepLinkFallbackToWebView,
                         String deepLinkInteractedUri,
                         String adAppInstallUri,
                         long longformVideoViewTimeMillis,
                         boolean remoteWebPageLoadedOnEntry,
                         boolean remoteWebPageLoadedOnExit,
                         long remoteWebPageVisibleLoadTimeMillis,
                         long remoteWebPageFirstPageErrorCode,
                         Integer collectionAdInteractionIndexPos,
                         AdType collectionAttachmentAdType,
                         ExitEvent exitEvent,
                         boolean isSwipeToCallOrMessage,
                         AdReportData adReportData,
                         EntryEvent entryEvent,
                         Map<LeadGenerationField, String> leadGenerationSubmittedFields,
                         int mask,
                         DefaultConstructorMarker marker) {
        // Bit 1 << k stands for the parameter at zero-based position k: 2048 (k = 11) is
        // adTrackContext and 536870912 (k = 29) is leadGenerationSubmittedFields. The first eleven
        // parameters are always passed through, so bits below 2048 have no effect, and the marker
        // argument is not read. Defaults are null for objects, false for booleans and 0L for
        // longs, except ExitEvent.OTHER for exitEvent and an empty map for the lead fields. For
        // example, mask 6144 (2048 + 4096) nulls adTrackContext and adDeepLinkUri and keeps every
        // other argument.
        this(adClientId,
             adSnapIndex,
             adSnapId,
             adTopSnapMediaDurationMillis,
             adIndexPos,
             adType,
             loggingStoryId,
             isUnskippable,
             adProduct,
             isLoaded,
             adSkipReason,
             ((mask & 2048) != 0 ? null : adTrackContext),
             ((mask & 4096) != 0 ? null : adDeepLinkUri),
             (((mask & 8192) != 0) ? false : deepLinkFromCard),
             (((mask & 16384) != 0) ? false : deepLinkFallbackToAppStore),
             (((mask & 32768) != 0) ? false : deepLinkFallbackToWebView),
             ((mask & 65536) != 0 ? null : deepLinkInteractedUri),
             ((mask & 131072) != 0 ? null : adAppInstallUri),
             ((mask & 262144) != 0 ? 0L : longformVideoViewTimeMillis),
             (((mask & 524288) != 0) ? false : remoteWebPageLoadedOnEntry),
             (((mask & 1048576) != 0) ? false : remoteWebPageLoadedOnExit),
             ((mask & 2097152) != 0 ? 0L : remoteWebPageVisibleLoadTimeMillis),
             ((mask & 4194304) != 0 ? 0L : remoteWebPageFirstPageErrorCode),
             ((mask & 8388608) != 0 ? null : collectionAdInteractionIndexPos),
             ((mask & 16777216) != 0 ? null : collectionAttachmentAdType),
             ((mask & 33554432) != 0 ? ExitEvent.OTHER : exitEvent),
             (((mask & 67108864) != 0) ? false : isSwipeToCallOrMessage),
             ((mask & 134217728) != 0 ? null : adReportData),
             ((mask & 268435456) != 0 ? null : entryEvent),
             ((mask & 536870912) != 0 ? MapsKt.emptyMap() : leadGenerationSubmittedFields));
    }
}
