/*
 * Analytics metadata for an app rating, reporting the trigger's property value and the numeric
 * rating under the name app_rating.
 */
package app.analytics

import app.model3.Metadata

data class AppRatingEvent(
    val trigger: AppEvent,
    val rating: Int,
) : Metadata {
    override val description: String
        get() = "app_rating"

    /**
     * The map is built once at construction from the constructor values.
     */
    override val attributes: Map<String, Any> =
        mapOf(
            Pair("trigger", trigger.propertyValue),
            Pair("rating", rating),
        )
}
