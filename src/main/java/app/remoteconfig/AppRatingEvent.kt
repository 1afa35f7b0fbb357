/*
 * An analytics event recording an app rating and what triggered it.
 */
package app.remoteconfig

import app.metadata.AnalyticsEvent

data class AppRatingEvent(
    private val trigger: AppEventType,
    private val rating: Int,
) : AnalyticsEvent {

    override val eventName: String
        get() = "app_rating"

    /**
     * Built once at construction.
     */
    override val properties: Map<String, Any> = mapOf(
        "trigger" to trigger.propertyValue,
        "rating" to rating,
    )
}
