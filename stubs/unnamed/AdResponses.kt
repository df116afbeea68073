// Stands in for the ad library's proto response messages, one per ad type, with their parts.
package unnamed

class AdWithMediaResponse { var commonFields: CommonFields? = null; var lensId: String? = null }
class ThreeVResponse { var commonFields: CommonFields? = null }
class AdTypeResponse { var commonFields: CommonFields? = null }
class AdToMessageResponse { var commonFields: CommonFields? = null }
class AppInstallResponse { var commonFields: CommonFields? = null }
class AdToPlaceResponse { var commonFields: CommonFields? = null; var placeId: String? = null }
class LongformVideoResponse { var commonFields: CommonFields? = null; var fullDuration: Long? = null }
class TapTargetResponse { var commonFields: CommonFields? = null; var url: String? = null }
class DeepLinkResponse { var commonFields: CommonFields? = null; var browserPreferences: Boolean? = null }
class LeadGenerationResponse { var commonFields: CommonFields? = null; var collectionData: CollectionData? = null }
class CollectionData { var entries: Array<CollectionEntry> = emptyArray() }
class CollectionEntry { var key: String? = null; var value: String? = null }
class AdCollection { var commonFields: CommonFields? = null; var items: Array<CollectionItem> = emptyArray() }
class CollectionItem { var itemId: String? = null; var tapTarget: TapTargetResponse? = null }

class RemoteWebpageResponse {
    var commonFields: CommonFields? = null
    var preloadEnabled: Boolean? = null
    var cookiesEnabled: Boolean? = null
    var heightRatio: Float? = null
    var url: String? = null
    var loadTimeout: Int? = null
}

class AdSizeInfo { var width: Int? = null; var height: Int? = null; var density: Float? = null; var scale: Float? = null }
