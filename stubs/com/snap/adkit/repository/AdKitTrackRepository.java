// Stands in for the ad library's ad track repository interface.
package com.snap.adkit.repository;

public interface AdKitTrackRepository {
}
