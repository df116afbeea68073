/*
 * Value holder for an id and a version string, either of which may be null. equals and hashCode
 * both use the two fields, so equal instances hash alike.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ScancodeInfo {
    public final String scancodeId;
    public final String scancodeVersion;

    public ScancodeInfo(String scancodeId, String scancodeVersion) {
        this.scancodeId = scancodeId;
        this.scancodeVersion = scancodeVersion;
    }

    @Override
    public boolean equals(Object other) {
        // The same reference returns true before any field is compared.
        if (this != other) {
            if (other instanceof ScancodeInfo) {
                ScancodeInfo info = (ScancodeInfo)other;
                // Intrinsics.areEqual compares the fields with null allowed, matching the null handling in
                // hashCode.
                if (Intrinsics.areEqual(this.scancodeId, info.scancodeId) && Intrinsics.areEqual(this.scancodeVersion, info.scancodeVersion)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        // A null field hashes as 0, and the result is 31 * idHash + versionHash; for example, two
        // null fields give 0.
        int idHash = this.scancodeId != null ? this.scancodeId.hashCode() : 0;
        int result = idHash * 31;
        int versionHash = this.scancodeVersion != null ? this.scancodeVersion.hashCode() : 0;
        return result + versionHash;
    }

    @Override
    public String toString() {
        return "SnapcodeInfo(scancodeId=" + this.scancodeId + ", scancodeVersion=" + this.scancodeVersion + ")";
    }
}
