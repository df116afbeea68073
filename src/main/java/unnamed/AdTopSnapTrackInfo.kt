/*
 * Holds viewing metrics for one top snap, including an array of volume percentages, and replaces
 * the generated equality so that array is compared by content.
 */
package unnamed

data class AdTopSnapTrackInfo(
  val topSnapMediaType: TopSnapMediaType,
  val topSnapTimeViewedMillis: Long,
  val topSnapMediaDurationMillis: Long?,
  val firstReactionTimeMillis: Long,
  val uncappedMaxContinuousDurationMillis: Long,
  val uncappedTotalAudibleDurationMillis: Long,
  val maxVolumePercentForMediaPlayback: FloatArray
) {

  /**
   * A data class compares arrays by reference, so this override checks every field and uses
   * contentEquals for the volume array; two instances with equal numbers in separate arrays are
   * equal.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (javaClass != other?.javaClass) return false

    other as AdTopSnapTrackInfo

    if (topSnapMediaType != other.topSnapMediaType) return false
    if (topSnapTimeViewedMillis != other.topSnapTimeViewedMillis) return false
    if (topSnapMediaDurationMillis != other.topSnapMediaDurationMillis) return false
    if (firstReactionTimeMillis != other.firstReactionTimeMillis) return false
    if (uncappedMaxContinuousDurationMillis != other.uncappedMaxContinuousDurationMillis) return false
    if (uncappedTotalAudibleDurationMillis != other.uncappedTotalAudibleDurationMillis) return false
    if (!maxVolumePercentForMediaPlayback.contentEquals(other.maxVolumePercentForMediaPlayback)) return false

    return true
  }

  /**
   * Combines field hashes with the multiply-by-31 scheme, using contentHashCode for the array and
   * 0 for a null media duration, so equal instances hash alike.
   */
  override fun hashCode(): Int {
    var result = topSnapMediaType.hashCode()
    result = 31 * result + topSnapTimeViewedMillis.hashCode()
    result = 31 * result + (topSnapMediaDurationMillis?.hashCode() ?: 0)
    result = 31 * result + firstReactionTimeMillis.hashCode()
    result = 31 * result + uncappedMaxContinuousDurationMillis.hashCode()
    result = 31 * result + uncappedTotalAudibleDurationMillis.hashCode()
    result = 31 * result + maxVolumePercentForMediaPlayback.contentHashCode()
    return result
  }
}
