package analytics.events

import kotlin.Pair as Pair2
import app.model3.EventData

data class ModelFavoriteChangedEvent(
    private val modelId: String,
    private val isFavorite: Boolean
) : EventData {
    /**
     * is_favorite is passed as a Boolean, so attribute values mix types.
     */
    override val attributes = mapOf(
        *arrayOf(
            Pair2("model_id", modelId),
            Pair2("is_favorite", isFavorite)
        )
    )
    override val eventName = "model_favorite_changed"
}
