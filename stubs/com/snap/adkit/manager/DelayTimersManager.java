// Stands in for the ad library's delay timers manager.
package com.snap.adkit.manager;

public class DelayTimersManager {
    public DelayTimersManager(Object preference) {
    }
}
