// Stands in for the ad library's analytics event names; withTag gives the event carrying one tag.
package unnamed

enum class AnalyticsEvent {
    STORY_AD_TILE_TAP_STATUS;

    fun withTag(key: String, value: String): TaggedEvent = TaggedEvent(this, key, value)
}

data class TaggedEvent(val event: AnalyticsEvent, val key: String, val value: String)
