// Stands in for the ad library's banner presenter interface.
package com.snap.adkit.presenter;

public interface BannerPresenter {
}
