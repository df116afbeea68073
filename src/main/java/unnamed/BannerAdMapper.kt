/*
 * Maps a loaded ad to its banner media file and package id, recording the ad and the package id on
 * the presenter as it goes.
 */
package unnamed

import com.snap.adkit.external.AdKitAd
import com.snap.adkit.external.AppInstallMediaMetaData
import com.snap.adkit.presenter.BannerPresenterImpl
import io.reactivex.functions.Function

import java.io.File

internal class BannerAdMapper(private val presenter: BannerPresenterImpl) :
  Function<AdKitAd, Pair<Media<File>?, String>> {

  override fun apply(ad: AdKitAd): Pair<Media<File>?, String> {
    presenter.loadedAd = ad
    val bannerAdMedia =
      ad.adMediaMetaData?.assets?.additionalFormatMediaFile
    // The metadata must be AppInstallMediaMetaData; otherwise this cast throws.
    presenter.packageId = (ad.adMediaMetaData as AppInstallMediaMetaData).packageId
    return Pair(bannerAdMedia, presenter.packageId)
  }
}
