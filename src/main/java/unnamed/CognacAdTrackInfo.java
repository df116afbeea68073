/*
 * A value holder for four tracking strings (app, build, slot and request ids) with data-class
 * style equality, hashing and a string form. The second constructor follows Kotlin's
 * default-argument pattern: a bit mask decides which arguments are replaced by null before the
 * call is handed to the main constructor.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class CognacAdTrackInfo {
    public final String appId;
    public final String buildId;
    public final String requestId;
    public final String slotId;

    public CognacAdTrackInfo(String appId, String buildId, String slotId, String requestId) {
        this.appId = appId;
        this.buildId = buildId;
        this.slotId = slotId;
        this.requestId = requestId;
    }

    // The slot id has no default; the other arguments fall back to null when their mask bit is set.
    public CognacAdTrackInfo(String appId, String buildId, String slotId, String requestId, int mask, DefaultConstructorMarker marker) {
        // For mask 9 (bits 1 and 8), appId and requestId become null while buildId and slotId pass
        // through unchanged; bit 4 is never checked.
        this((mask & 1) != 0 ? null : appId, (mask & 2) != 0 ? null : buildId, slotId, (mask & 8) != 0 ? null : requestId);
    }

    public final String getAppId() {
        return this.appId;
    }

    public final String getBuildId() {
        return this.buildId;
    }

    public final String getRequestId() {
        return this.requestId;
    }

    public final String getSlotId() {
        return this.slotId;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CognacAdTrackInfo)) {
            return false;
        }
        CognacAdTrackInfo cognacAdTrackInfo = (CognacAdTrackInfo) obj;
        // Two instances are equal only when all four fields match; Intrinsics.areEqual treats two
        // nulls as equal.
        if (Intrinsics.areEqual(this.appId, cognacAdTrackInfo.appId) && Intrinsics.areEqual(this.buildId, cognacAdTrackInfo.buildId) && Intrinsics.areEqual(this.slotId, cognacAdTrackInfo.slotId) && Intrinsics.areEqual(this.requestId, cognacAdTrackInfo.requestId)) {
            return true;
        }
        return false;
    }

    public int hashCode() {
        int appIdHash;
        int buildIdHash;
        int slotIdHash;
        String appId = this.appId;
        // This starts at 0 so that it is assigned only when requestId is non-null.
        int requestIdHash = 0;
        if (appId != null) {
            appIdHash = appId.hashCode();
        } else {
            appIdHash = 0;
        }
        // This is a 31-multiplier fold in the order appId, buildId, slotId, requestId, where a
        // null field counts as 0; for example, all four null gives 0.
        int result = appIdHash * 31;
        String buildId = this.buildId;
        if (buildId != null) {
            buildIdHash = buildId.hashCode();
        } else {
            buildIdHash = 0;
        }
        result = (result + buildIdHash) * 31;
        String slotId = this.slotId;
        if (slotId != null) {
            slotIdHash = slotId.hashCode();
        } else {
            slotIdHash = 0;
        }
        result = (result + slotIdHash) * 31;
        String requestId = this.requestId;
        if (requestId != null) {
            requestIdHash = requestId.hashCode();
        }
        return result + requestIdHash;
    }

    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        // The output looks like CognacAdTrackInfo(appId=a, buildId=null, slotId=s, requestId=r),
        // with null fields printed as null.
        stringBuilder.append("CognacAdTrackInfo(");
        stringBuilder.append("appId=");
        stringBuilder.append(this.appId);
        stringBuilder.append(", ");
        stringBuilder.append("buildId=");
        stringBuilder.append(this.buildId);
        stringBuilder.append(", ");
        stringBuilder.append("slotId=");
        stringBuilder.append(this.slotId);
        stringBuilder.append(", ");
        stringBuilder.append("requestId=");
        stringBuilder.append(this.requestId);
        stringBuilder.append(")");
        return stringBuilder.toString();
    }
}
