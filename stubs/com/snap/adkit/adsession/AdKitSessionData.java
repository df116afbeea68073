// Stands in for the ad library's session data: the session id.
package com.snap.adkit.adsession;

public class AdKitSessionData {
    public final String sessionId;

    public AdKitSessionData(String sessionId) { this.sessionId = sessionId; }
}
