/*
 * Holds an app's optional download count and rating as a value type, with equality, hashing and
 * text derived from both fields, either of which may be null.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class AppPopularityInfo {
    public final Long appDownloads;
    public final Float appRating;

    public AppPopularityInfo(Long appDownloads, Float appRating) {
        this.appDownloads = appDownloads;
        this.appRating = appRating;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AppPopularityInfo)) {
            return false;
        }
        AppPopularityInfo appPopularityInfo = (AppPopularityInfo) other;
        // Intrinsics.areEqual treats two nulls as equal and otherwise uses equals, so Float
        // comparison follows Float.equals: NaN matches NaN, while 0.0f and -0.0f differ.
        return Intrinsics.areEqual(this.appDownloads, appPopularityInfo.appDownloads) && Intrinsics.areEqual(this.appRating, appPopularityInfo.appRating);
    }

    @Override
    public int hashCode() {
        Long appDownloads = this.appDownloads;
        // A null field contributes 0; for downloads null and rating null the hash is 0 * 31 + 0 =
        // 0.
        int hashCode = (appDownloads != null ? appDownloads.hashCode() : 0) * 31;
        Float appRating = this.appRating;
        return hashCode + (appRating != null ? appRating.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "AppPopularityInfo(appDownloads=" + this.appDownloads + ", appRating=" + this.appRating + ")";
    }
}
