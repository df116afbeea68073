/*
 * Rewrites image URLs in a media collection, replacing each eligible URL with a fixed prefix, the
 * URL's Base64 text and a size suffix chosen by layout.
 */
package unnamed

import android.util.Base64

internal class ImageUrlRewriter {

  fun rewriteUrls(
    collection: MediaCollection,
    catalogMediaLayout: Int,
    rewriteMediaEnabled: Boolean
  ): MediaCollection {
    // Rewriting is turned off.
    if (!rewriteMediaEnabled) return collection

    // Items are changed in place and the same collection is returned; only image items holding a
    // URL are touched.
    collection.items.forEach { mediaItem ->
      if (mediaItem.mediaType != MediaType.IMAGE) return@forEach
      if (mediaItem.valueType != ValueType.URL) return@forEach
      // Only layouts 2 to 4 get a resized image URL.
      if (catalogMediaLayout <= 1 || catalogMediaLayout > 4) {
        return@forEach
      }
      val encodedText = try {
        // Encodes without line breaks, then trims and removes every '=' padding character.
        mediaItem.url.toByteArray().toBase64().stripPadding()
      } catch (ignored: Exception) {
        // Items whose URL can't be encoded keep their URL.
        return@forEach
      }
      mediaItem.url = "https://media.example/aps/bolt/" +
        encodedText + sizeSuffix(catalogMediaLayout)
    }

    return collection
  }

  /**
   * Layout 2 gives "._RS160,90", and layouts 3 and 4 give "._RS90,90".
   */
  private fun sizeSuffix(catalogMediaLayout: Int) = buildString {
    append("._RS")
    append(if (catalogMediaLayout == 2) {
      160
    } else if (catalogMediaLayout == 3 || catalogMediaLayout == 4) {
      90
    } else {
      160
    })
    append(",90")
  }

  private fun String.stripPadding(): String {
    return trim().replace("[=]".toRegex(), "")
  }

  private fun ByteArray.toBase64() = Base64.encodeToString(this, Base64.NO_WRAP)
}
