// Stands in for the ad library's event of a failed ad load.
package com.snap.adkit.external;

public final class AdsLoadedFailed extends InternalAdKitEvent {
    public final Throwable error;

    public AdsLoadedFailed(Throwable error) { this.error = error; }
}
