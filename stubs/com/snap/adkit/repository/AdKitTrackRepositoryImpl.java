// Stands in for the ad library's ad track repository, built from its dependencies.
package com.snap.adkit.repository;

public class AdKitTrackRepositoryImpl implements AdKitTrackRepository {
    public AdKitTrackRepositoryImpl(Object... dependencies) {
    }
}
