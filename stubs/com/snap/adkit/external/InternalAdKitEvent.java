// Stands in for the ad library's internal ad kit event type.
package com.snap.adkit.external;

public abstract class InternalAdKitEvent {
}
