// Stands in for the ad library's event of a closed ad session.
package com.snap.adkit.external;

public final class AdSessionClosed extends InternalAdKitEvent {
    public static final AdSessionClosed INSTANCE = new AdSessionClosed();
}
