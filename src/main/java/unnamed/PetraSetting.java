/*
 * Holds three settings, an enable flag and two strings, as a value type with equality, hashing and
 * text over all three. A second constructor takes a bit mask that substitutes defaults for chosen
 * arguments.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class PetraSetting {
    public final boolean isEnable;
    public final String supportedNativeTemplate;
    public final String supportedAdTypes;

    /**
     * Only the flag has an accessor; the two string fields are read directly.
     */
    public final boolean isEnable() {
        return this.isEnable;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PetraSetting)) {
            return false;
        }
        PetraSetting petraSetting = (PetraSetting) other;
        // Strings are compared with Intrinsics.areEqual, so two nulls count as equal.
        return this.isEnable == petraSetting.isEnable && Intrinsics.areEqual(this.supportedNativeTemplate, petraSetting.supportedNativeTemplate) && Intrinsics.areEqual(this.supportedAdTypes, petraSetting.supportedAdTypes);
    }

    @Override
    public int hashCode() {
        // The flag contributes 1 or 0, then each string's hash or 0 for null is folded in with the
        // 31 multiplier.
        int hashCode = (this.isEnable ? 1 : 0) * 31;
        String supportedNativeTemplate = this.supportedNativeTemplate;
        int hashCode2 = (hashCode + (supportedNativeTemplate != null ? supportedNativeTemplate.hashCode() : 0)) * 31;
        String supportedAdTypes = this.supportedAdTypes;
        return hashCode2 + (supportedAdTypes != null ? supportedAdTypes.hashCode() : 0);
    }

    @Override
    public String toString() {
        // The flag is labelled enable in the text, not isEnable.
        return "PetraSetting(enable=" + this.isEnable + ", supportedNativeTemplate=" + this.supportedNativeTemplate + ", supportedAdTypes=" + this.supportedAdTypes + ")";
    }

    public PetraSetting(boolean isEnable, String supportedNativeTemplate, String supportedAdTypes) {
        this.isEnable = isEnable;
        this.supportedNativeTemplate = supportedNativeTemplate;
        this.supportedAdTypes = supportedAdTypes;
    }

    public PetraSetting(boolean isEnable, String supportedNativeTemplate, String supportedAdTypes, int mask, DefaultConstructorMarker marker) {
        // Bit 1 forces the flag to false, bit 2 empties supportedNativeTemplate and bit 4 empties
        // supportedAdTypes; clear bits keep the argument. For mask 6, the flag comes from the
        // argument and both strings are empty. marker is not read.
        this((mask & 1) != 0 ? false : isEnable, (mask & 2) != 0 ? "" : supportedNativeTemplate, (mask & 4) != 0 ? "" : supportedAdTypes);
    }
}
