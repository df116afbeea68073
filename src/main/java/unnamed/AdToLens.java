/*
 * Item source that carries a list of scancode infos but always reports an empty item list;
 * equality, hashing and the text form depend only on that list.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class AdToLens implements ItemSource {
	@Override
	public List<SourceItem> getItems() {
		return CollectionsKt.emptyList();
	}
	public final List<ScancodeInfo> snapcodeInfos;

	@Override
	public boolean equals(Object other) {
		if(this == other) return true;
		else if(other instanceof AdToLens) {
			if(Intrinsics.areEqual(snapcodeInfos, ((AdToLens) other).snapcodeInfos)) return true;
			return false;
		}
		return false;
	}

	@Override
	public int hashCode() {
		// A null list hashes to 0, matching equals, where two null lists compare equal.
		return snapcodeInfos != null ? snapcodeInfos.hashCode() : 0;
	}

	@Override
	public String toString() {
		return "AdToLens(snapcodeInfo=" + snapcodeInfos + ")";
	}

	public AdToLens(List<ScancodeInfo> snapcodeInfos) {
		this.snapcodeInfos = snapcodeInfos;
	}
}
