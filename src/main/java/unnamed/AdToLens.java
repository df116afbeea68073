package unnamed;

import java.util.List;

/**
 * Lens item source that always reports an empty item list whatever snapcodeInfos holds.
 */
public final class AdToLens implements ItemSource {
	@Override
	public List<Item> getItems() {
		return ItemList.empty();
	}
	public final List<SnapcodeInfo> snapcodeInfos;

	@Override
	public boolean equals(Object other) {
		if(this == other) return true;
		else if(other instanceof AdToLens) {
			// Equality depends only on snapcodeInfos; two null lists compare equal.
			if(Intrinsics.areEqual(snapcodeInfos, ((AdToLens) other).snapcodeInfos)) return true;
			return false;
		}
		return false;
	}

	@Override
	public int hashCode() {
		return snapcodeInfos != null ? snapcodeInfos.hashCode() : 0;
	}

	@Override
	public String toString() {
		// The printed label reads snapcodeInfo in the singular while the field is snapcodeInfos.
		return "AdToLens(snapcodeInfo=" + snapcodeInfos + ")";
	}

	public AdToLens(List<SnapcodeInfo> snapcodeInfos) {
		this.snapcodeInfos = snapcodeInfos;
	}
}
