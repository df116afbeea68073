/*
 * Carries optional debug values, with equality and hashing rewritten so the two array fields
 * compare by content rather than by reference.
 */
package unnamed

internal data class DebugInfo(
  val debugAdId: String? = null,
  val debugProductIds: LongArray? = null,
  val mockAdRequestParams: ByteArray? = null,
  val dpaCollectionInteractionType: InteractionType? = null,
  val isTopSnapDynamic: Boolean = false
) {

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (javaClass != other?.javaClass) return false

    other as DebugInfo

    if (debugAdId != other.debugAdId) return false
    // Arrays are equal only when both are null or both hold the same elements; one null and one
    // non-null is unequal.
    if (debugProductIds != null) {
      if (other.debugProductIds == null) return false
      if (!debugProductIds.contentEquals(other.debugProductIds)) return false
    } else if (other.debugProductIds != null) {
      return false
    }
    if (mockAdRequestParams != null) {
      if (other.mockAdRequestParams == null) return false
      if (!mockAdRequestParams.contentEquals(other.mockAdRequestParams)) return false
    } else if (other.mockAdRequestParams != null) {
      return false
    }
    if (dpaCollectionInteractionType !=
      other.dpaCollectionInteractionType
    ) return false
    if (isTopSnapDynamic != other.isTopSnapDynamic) return false

    return true
  }

  override fun hashCode(): Int {
    var result = debugAdId?.hashCode() ?: 0
    // contentHashCode keeps the hash consistent with the content-based equals; a null field
    // contributes 0.
    result = 31 * result + (debugProductIds?.contentHashCode() ?: 0)
    result = 31 * result + (mockAdRequestParams?.contentHashCode() ?: 0)
    result = 31 * result + (dpaCollectionInteractionType?.hashCode() ?: 0)
    result = 31 * result + isTopSnapDynamic.hashCode()
    return result
  }
}
