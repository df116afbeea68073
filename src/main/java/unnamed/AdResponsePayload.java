/*
 * Holds one ad response as a value object, together with its raw ad and user bytes, tracking
 * fields, serve item and server cache TTL. Two strings derived from the payload are built lazily
 * by supplier objects that receive this payload; the first read runs the supplier and later reads
 * reuse the result. toUrlSafeBase64 turns byte arrays into URL-safe text, and urlSafeBase64Of
 * offers the same encoder as a static call. resolveServeId lets the ad response decide which serve
 * id applies. equals, hashCode and toString cover all thirteen constructor fields in the same
 * order and leave the two lazy strings out.
 */
package unnamed;

import android.os.StrictMode;
import android.util.Base64;

import java.util.Arrays;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class AdResponsePayload {
    public final AdResponse adResponse;
    public final DemandSource demandSource;
    /**
     * Built by AdDataTextSupplier on the first getRawAdDataString call and cached afterwards;
     * Kotlin's default lazy is synchronized, so concurrent first reads still run the supplier only
     * once.
     */
    public final Lazy rawAdDataString;
    public final byte[] rawAdData;
    public byte[] rawUserData;
    /**
     * Follows the same cached, on-first-read scheme as rawAdDataString, but is built by
     * MediaTextSupplier.
     */
    public final Lazy rawUserDataString;
    public final String requestId;
    public final boolean servedFromOfflineStore;
    public final String serveItemId;
    public final byte[] serveItem;
    public final long serverConfiguredCacheTtlSec;
    public final String pixelId;
    public final ThirdPartyTrack thirdPartyTrackInfo;
    public final String trackUrl;
    public final byte[] viewReceipt;

    public AdResponsePayload(String requestId, AdResponse adResponse, byte[] rawAdData, byte[] rawUserData, String trackUrl, byte[] viewReceipt, String serveItemId, String pixelId, DemandSource demandSource, ThirdPartyTrack thirdPartyTrackInfo, byte[] serveItem, boolean servedFromOfflineStore, long serverConfiguredCacheTtlSec) {
        this.requestId = requestId;
        this.adResponse = adResponse;
        this.rawAdData = rawAdData;
        this.rawUserData = rawUserData;
        this.trackUrl = trackUrl;
        this.viewReceipt = viewReceipt;
        this.serveItemId = serveItemId;
        this.pixelId = pixelId;
        this.demandSource = demandSource;
        this.thirdPartyTrackInfo = thirdPartyTrackInfo;
        this.serveItem = serveItem;
        this.servedFromOfflineStore = servedFromOfflineStore;
        this.serverConfiguredCacheTtlSec = serverConfiguredCacheTtlSec;
        // Both lazies are created after every field is assigned, and neither supplier runs during
        // construction; each runs only when its getter is first called.
        this.rawAdDataString = LazyKt.lazy(new AdDataTextSupplier(this));
        this.rawUserDataString = LazyKt.lazy(new MediaTextSupplier(this));
    }

    /**
     * A static entry point for code that holds only a payload reference; it does no work of its
     * own and delegates to the instance encoder.
     */
    public static final String urlSafeBase64Of(AdResponsePayload payload, byte[] bytes) {
        return payload.toUrlSafeBase64(bytes);
    }

    // Base64 without line breaks, made URL-safe and stripped of padding.
    public final String toUrlSafeBase64(byte[] bytes) {
        // This reports the encode to StrictMode as a slow call, which only has an effect when the
        // thread policy detects custom slow calls.
        StrictMode.noteSlowCall("Base64 encoding a large string");
        // Bytes FB FF encode as "+/8=" and leave this method as "-_8".
        String encoded = Base64.encodeToString(bytes, Base64.NO_WRAP);
        String noSlashes;
        // A null result passes through every step, so the method returns null instead of throwing.
        if (encoded != null) {
            // The replacement is literal and case-sensitive (ignoreCase false), not a regex, and
            // it replaces every occurrence.
            noSlashes = StringsKt.replace(encoded, "/", "_", false);
        } else {
            noSlashes = null;
        }
        String noPluses;
        if (noSlashes != null) {
            noPluses = StringsKt.replace(noSlashes, "+", "-", false);
        } else {
            noPluses = null;
        }
        // Removing every '=' drops the padding; for example, a single input byte encodes to four
        // characters with "==" and comes out as two.
        return noPluses != null ? StringsKt.replace(noPluses, "=", "", false) : null;
    }

    public final String resolveServeId() {
        String serveId;
        // When the ad response asks for the item id, the payload's own serveItemId is returned,
        // otherwise the id carried inside the ad response; adResponse must be non-null here.
        if (adResponse.useServeItemId()) {
            serveId = serveItemId;
        } else {
            serveId = adResponse.getServeId();
        }
        return serveId;
    }

    public final AdResponse getAdResponse() {
        return adResponse;
    }

    public final DemandSource getDemandSource() {
        return demandSource;
    }

    public final String getRawAdDataString() {
        // The first call runs the supplier, and the cast assumes the supplier produced a String.
        return (String)rawAdDataString.getValue();
    }

    public final String getRawUserDataString() {
        return (String)rawUserDataString.getValue();
    }

    /**
     * Each reference field goes through Intrinsics.areEqual, which treats two nulls as equal and
     * otherwise calls equals on the first value; the method stops at the first mismatch.
     */
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof AdResponsePayload)) {
            return false;
        }
        AdResponsePayload that = (AdResponsePayload)other;
        if (!Intrinsics.areEqual(this.requestId, that.requestId)) return false;
        if (!Intrinsics.areEqual(this.adResponse, that.adResponse)) return false;
        if (!Intrinsics.areEqual(this.rawAdData, that.rawAdData)) return false;
        if (!Intrinsics.areEqual(this.rawUserData, that.rawUserData)) return false;
        if (!Intrinsics.areEqual(this.trackUrl, that.trackUrl)) return false;
        if (!Intrinsics.areEqual(this.viewReceipt, that.viewReceipt)) return false;
        if (!Intrinsics.areEqual(this.serveItemId, that.serveItemId)) return false;
        if (!Intrinsics.areEqual(this.pixelId, that.pixelId)) return false;
        if (!Intrinsics.areEqual(this.demandSource, that.demandSource)) return false;
        if (!Intrinsics.areEqual(this.thirdPartyTrackInfo, that.thirdPartyTrackInfo)) return false;
        if (!Intrinsics.areEqual(this.serveItem, that.serveItem)) return false;
        // The two primitive fields are compared directly.
        if (this.servedFromOfflineStore != that.servedFromOfflineStore) return false;
        if (this.serverConfiguredCacheTtlSec != that.serverConfiguredCacheTtlSec) return false;
        return true;
    }

    public final byte[] getRawAdData() {
        return rawAdData;
    }

    public final byte[] getRawUserData() {
        return rawUserData;
    }

    public final String getRequestId() {
        return requestId;
    }

    public int hashCode() {
        String requestId = this.requestId;
        // This is a 31-multiplier fold over the same thirteen fields as equals, where a null
        // contributes 0 and byte arrays are hashed through Arrays.hashCode.
        int result = (requestId != null ? requestId.hashCode() : 0) * 31;
        AdResponse adResponse = this.adResponse;
        result = (result + (adResponse != null ? adResponse.hashCode() : 0)) * 31;
        byte[] rawAdData = this.rawAdData;
        result = (result + (rawAdData != null ? Arrays.hashCode(rawAdData) : 0)) * 31;
        byte[] rawUserData = this.rawUserData;
        result = (result + (rawUserData != null ? Arrays.hashCode(rawUserData) : 0)) * 31;
        String trackUrl = this.trackUrl;
        result = (result + (trackUrl != null ? trackUrl.hashCode() : 0)) * 31;
        byte[] viewReceipt = this.viewReceipt;
        result = (result + (viewReceipt != null ? Arrays.hashCode(viewReceipt) : 0)) * 31;
        String serveItemId = this.serveItemId;
        result = (result + (serveItemId != null ? serveItemId.hashCode() : 0)) * 31;
        String pixelId = this.pixelId;
        result = (result + (pixelId != null ? pixelId.hashCode() : 0)) * 31;
        DemandSource demandSource = this.demandSource;
        result = (result + (demandSource != null ? demandSource.hashCode() : 0)) * 31;
        ThirdPartyTrack thirdPartyTrackInfo = this.thirdPartyTrackInfo;
        result = (result + (thirdPartyTrackInfo != null ? thirdPartyTrackInfo.hashCode() : 0)) * 31;
        byte[] serveItem = this.serveItem;
        result = (result + (serveItem != null ? Arrays.hashCode(serveItem) : 0)) * 31;
        // The flag adds 1 when true and 0 when false before the final multiply.
        result = (result + (servedFromOfflineStore ? 1 : 0)) * 31;
        long ttl = serverConfiguredCacheTtlSec;
        // The long TTL is folded by XORing its high and low 32-bit halves; for example, 4294967301
        // has a high word of 1 and a low word of 5, so it contributes 1 XOR 5 = 4.
        return result + ((int)(ttl ^ (ttl >>> 32)));
    }

    public final String getServeItemId() {
        return serveItemId;
    }

    public final boolean isServedFromOfflineStore() {
        return servedFromOfflineStore;
    }

    public final long getServerCacheTtlSec() {
        return serverConfiguredCacheTtlSec;
    }

    public final String getTrackUrl() {
        return trackUrl;
    }

    /**
     * Arrays are printed element by element through Arrays.toString, so large byte fields make
     * very long strings; the lazy strings are not printed.
     */
    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("AdResponsePayload(");
        stringBuilder.append("requestId=");
        stringBuilder.append(this.requestId);
        stringBuilder.append(", ");
        stringBuilder.append("adResponse=");
        stringBuilder.append(this.adResponse);
        stringBuilder.append(", ");
        stringBuilder.append("rawAdData=");
        stringBuilder.append(Arrays.toString(this.rawAdData));
        stringBuilder.append(", ");
        stringBuilder.append("rawUserData=");
        stringBuilder.append(Arrays.toString(this.rawUserData));
        stringBuilder.append(", ");
        stringBuilder.append("trackUrl=");
        stringBuilder.append(this.trackUrl);
        stringBuilder.append(", ");
        stringBuilder.append("viewReceipt=");
        stringBuilder.append(Arrays.toString(this.viewReceipt));
        stringBuilder.append(", ");
        stringBuilder.append("serveItemId=");
        stringBuilder.append(this.serveItemId);
        stringBuilder.append(", ");
        stringBuilder.append("pixelId=");
        stringBuilder.append(this.pixelId);
        stringBuilder.append(", ");
        stringBuilder.append("demandSource=");
        stringBuilder.append(this.demandSource);
        stringBuilder.append(", ");
        stringBuilder.append("thirdPartyTrackInfo=");
        stringBuilder.append(this.thirdPartyTrackInfo);
        stringBuilder.append(", ");
        stringBuilder.append("serveItem=");
        stringBuilder.append(Arrays.toString(this.serveItem));
        stringBuilder.append(", ");
        stringBuilder.append("servedFromOfflineStore=");
        stringBuilder.append(this.servedFromOfflineStore);
        stringBuilder.append(", ");
        stringBuilder.append("serverConfiguredCacheTtlSec=");
        stringBuilder.append(this.serverConfiguredCacheTtlSec);
        stringBuilder.append(")");
        return stringBuilder.toString();
    }
}
