package app.adapter

import app.feed.model.GenerationBlueprintRepository
import featureflags.GifBlueprintsFlag
import app.generation2.Generation
import app.holder.TextResource
import app.tracks.TrackFormatHelper
import kotlinx.coroutines.flow.first

/**
 * Checks whether the blueprint stored for a generation is still present in the current blueprints
 * config.
 */
class BlueprintValidator(
    private val generationBlueprintRepository: GenerationBlueprintRepository,
    private val source: TrackFormatHelper,
) {

    /**
     * Valid only when a blueprint id is stored for this generation and the current
     * GifBlueprintsFlag config still contains it.
     */
    suspend fun isBlueprintValid(generation: Generation): Boolean {
        val hasUpscaledImages = generation.findLowestScoreId() != null
        val hasText = generation.details.text is TextResource

        // Only generations with an upscaled image and TextResource text look up a stored id; any
        // other generation is invalid without a repository call.
        val blueprintId = if (hasUpscaledImages && hasText) {
            generationBlueprintRepository.getBlueprintId(
                generationId = generation.details.id,
            )
        } else {
            null
        }

        // Returning here skips reading the flag config when no id is stored.
        if (blueprintId == null) return false

        // The stored blueprint id only counts when the current config still contains it.
        val config = source.flagSourceManager.evaluate(GifBlueprintsFlag).first()
        return config.findBlueprint(blueprintId) != null
    }

}
