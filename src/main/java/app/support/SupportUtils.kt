package app.support

import app.guidance2.PromptRequest
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonBuilder
import kotlin.random.Random

/**
 * Unrelated static helpers on the companion; the abstract future operations this class once
 * declared sit unused in SupportUtilsLibraryCopies.kt.
 */
abstract class SupportUtils {
    companion object {
        /** Whether this build logs (config.BuildFlags.isLoggingEnabled). */
        @JvmStatic
        fun isLoggingEnabled(): Boolean = config.BuildFlags.isLoggingEnabled()

        // Returns true on about one call in a hundred, because nextInt(100) yields 0 to 99 with
        // equal chance.
        fun shouldSample(): Boolean {
            return Random.nextInt(100) == 0
        }

        // Matches on text() alone and removes only the first match. With no match the same
        // collection instance is returned, not a copy.
        fun removeGuidance(guidance: Collection<PromptRequest>, guidanceToRemove: PromptRequest): Collection<PromptRequest> {
            val first = guidance.find { it.text() == guidanceToRemove.text() } ?: return guidance
            return guidance.minus(first)
        }

        /** A Json instance configured by [builderAction], starting from the default settings. */
        fun createJson(builderAction: Function1<JsonBuilder, Unit>): Json = Json(Json.Default, builderAction)

        fun replaceGuidance(guidance: Collection<PromptRequest>, editedGuidance: PromptRequest): Collection<PromptRequest> {
            // Only the first element whose text() matches is replaced, in a new list. With no
            // match the original collection is returned unchanged.
            val existing = guidance.find { it.text() == editedGuidance.text() } ?: return guidance
            val list = guidance.toMutableList()
            list.set(list.indexOf(existing), editedGuidance)
            return list
        }
    }
}
