/*
 * Finds the first snap in the array whose info is non-null, parses that info's data and wraps it
 * with its id in a holder; an empty array, or one with no info, gives null.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class AdInfoFinder {
	public AdInfoFinder() {
	}

	public AdInfoFinder(DefaultConstructorMarker marker) {
		this();
	}

	// Uses the first snap that carries info.
	public final AdInfoHolder findAdInfo(AdSnap[] ads) {
		AdInfo adInfo = null;
		for(AdSnap ad : ads) {
			if(ad.getInfo() == null) continue;
			adInfo = new AdInfo(ad.getInfo().getId(), AdInfoParser.Companion.parse(ad.getInfo().getData()));
			break;
		}
		return adInfo != null ? new AdInfoHolder(adInfo) : null;
	}
}
