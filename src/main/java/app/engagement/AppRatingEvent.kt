/*
 * Analytics event for an app rating, sending the trigger's property value and the numeric rating
 * as attributes.
 */
package app.engagement

import app.model3.EventData

data class AppRatingEvent(
    val trigger: EngagementEvent,
    val rating: Int
) : EventData {
    override val eventName: String = "app_rating"
    override val attributes: Map<String, Any> = mapOf(
        "trigger" to trigger.propertyValue,
        "rating" to rating
    )
}
