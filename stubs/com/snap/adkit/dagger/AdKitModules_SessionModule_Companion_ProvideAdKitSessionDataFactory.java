// Stands in for the ad library's Dagger factory of session data: a session with a generated id.
package com.snap.adkit.dagger;

import com.snap.adkit.adsession.AdKitSessionData;
import com.snap.adkit.framework.AdKitUUIDGenerator;

public final class AdKitModules_SessionModule_Companion_ProvideAdKitSessionDataFactory {
    public static AdKitSessionData provideAdKitSessionData(AdKitUUIDGenerator generator) { return new AdKitSessionData(generator.generate()); }
}
