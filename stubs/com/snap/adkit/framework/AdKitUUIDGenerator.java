// Stands in for the ad library's UUID generator.
package com.snap.adkit.framework;

import java.util.UUID;

public class AdKitUUIDGenerator {
    public String generate() { return UUID.randomUUID().toString(); }
}
