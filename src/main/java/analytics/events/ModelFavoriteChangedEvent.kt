/*
 * Describes the model_favorite_changed analytics event, putting the model id and the isFavorite
 * flag into the attribute map, the flag kept as a Boolean rather than text.
 */
package analytics.events

import kotlin.Pair
import app.model3.EventData

data class ModelFavoriteChangedEvent(
    private val modelId: String,
    private val isFavorite: Boolean
) : EventData {
    override val attributes = mapOf(
        *arrayOf(
            Pair("model_id", modelId),
            Pair("is_favorite", isFavorite)
        )
    )
    override val eventName = "model_favorite_changed"
}
